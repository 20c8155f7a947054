/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (analytics service), which is not served
 * for this build. Written from the app's callers: it logs what it would send and calls back.
 */
package com.adobe.marketing.mobile;

import android.util.Log;

public class Analytics {
    public static void registerExtension() throws InvalidInitException {
        Log.d("MobileCore", "registerExtension Analytics");
    }
}
