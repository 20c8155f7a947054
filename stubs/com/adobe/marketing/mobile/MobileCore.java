/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (analytics service), which is not served
 * for this build. Written from the app's callers: it logs what it would send and calls back.
 */
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public class MobileCore {
    private static final String TAG = "MobileCore";

    public static void setApplication(Application application) {
        Log.d(TAG, "setApplication " + application.getPackageName());
    }

    public static void setLogLevel(LoggingMode mode) {
        Log.d(TAG, "setLogLevel " + mode);
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        Log.d(TAG, "setPrivacyStatus " + status);
    }

    public static void start(AdobeCallback callback) {
        Log.d(TAG, "start");
        callback.call(null);
    }

    public static void configureWithAppID(String appId) {
        Log.d(TAG, "configureWithAppID " + appId);
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        Log.d(TAG, "lifecycleStart " + additionalContextData);
    }

    public static void lifecyclePause() {
        Log.d(TAG, "lifecyclePause");
    }

    public static void trackState(String state, Map<String, String> contextData) {
        Log.i(TAG, "trackState " + state + " " + contextData);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        Log.i(TAG, "trackAction " + action + " " + contextData);
    }
}
