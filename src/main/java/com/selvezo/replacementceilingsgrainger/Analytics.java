/*
 * Sends screen-state and action events to the MobileCore analytics SDK, each tagged with a
 * "Dataset" value of "Canada" or "USA" taken from the application's current data choice. The
 * helper methods put their arguments into a string map and pass it to trackState or trackAction.
 * Those two copy the map, add the dataset key, send the event only while trackingAnalytics is
 * true, and log it either way.
 */
package com.selvezo.replacementceilingsgrainger;

import android.util.Log;

import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
    private static String TAG = Analytics.class.getSimpleName();
    /**
     * Package-visible switch; when false, events are still logged locally but nothing reaches
     * MobileCore.
     */
    static boolean trackingAnalytics = true;

    public static void trackState(String state) {
        // Sends the state with no fields of its own; the overload still adds the Dataset key.
        trackState(state, new HashMap<String, String>());
    }

    public static void trackState(String state, Map<String, String> data) {

        String dataVersion;
        // Reads the flag through the static application context, so MyApplication.onCreate must
        // have run before any tracking call.
        if (((MyApplication)MyApplication.getAppContext()).isUsingCanadianData()) {
            dataVersion = "Canada";
        } else {
            dataVersion = "USA";
        }
        // The copy leaves the caller's map unchanged; a Dataset key supplied by the caller is
        // overwritten here.
        HashMap<String, String> localData = new HashMap<>(data);
        localData.put("Dataset", dataVersion);

        if (trackingAnalytics) {
            MobileCore.trackState(state, localData);
        } else {
            Log.i(TAG, "Tracking Disabled in Analytics.java");
        }

        // Logged whether or not tracking is enabled, so the log shows exactly what would have been
        // sent.
        Log.i(TAG, "Tracking State: " + state + ", with data: " + localData.toString());
    }

    public static void trackAction(String action, Map<String, String> data) {

        String dataVersion;
        if (((MyApplication)MyApplication.getAppContext()).isUsingCanadianData()) {
            dataVersion = "Canada";
        } else {
            dataVersion = "USA";
        }
        HashMap<String, String> localData = new HashMap<>(data);
        localData.put("Dataset", dataVersion);

        if (trackingAnalytics) {
            MobileCore.trackAction(action, localData);
        } else {
            Log.i(TAG, "Tracking Disabled in Analytics.java");
        }

        Log.i(TAG, "Tracking Action: " + action + ", with data: " + localData.toString());
    }


    public static void trackActionLinkWithText(String text, String url, String pageName) {

        Map<String,String> data = new HashMap<>();
        data.put("text", text);
        data.put("url", url);
        data.put("pageName", pageName);

        Analytics.trackAction("Anchor", data);
    }

    public static void trackActionButtonFromSearchWithTerm(String term, String manufacturer, String type, int count) {

        Map<String,String> data = new HashMap<>();
        data.put("term", term);
        data.put("manufacturer", manufacturer);
        data.put("type", type);
        // Sent as a decimal string, e.g. 12 becomes "12".
        data.put("count", "" + count);

        Analytics.trackAction("Item Search", data);
    }

    public static void trackStateFromMatchWithVisual(String visual, String size, String grid, String edge, String fire, int count) {

        Map<String,String> data = new HashMap<>();
        // Every argument must be non-null because replace is called on it; all wildcard characters
        // are removed, e.g. "%" becomes "" and "2%4" becomes "24".
        data.put("visual", visual.replace(Constants.WILDCARD, ""));
        data.put("size", size.replace(Constants.WILDCARD, ""));
        data.put("grid", grid.replace(Constants.WILDCARD, ""));
        data.put("edge", edge.replace(Constants.WILDCARD, ""));
        data.put("fire", fire.replace(Constants.WILDCARD, ""));
        data.put("count", "" + count);

        Analytics.trackState("Item Results", data);
    }

    public enum AnalyticsDetailsViaRoute { BROWSE, SEARCH }

    public static void trackStateProductDetailsLineId(int lineId, String shortcode, AnalyticsDetailsViaRoute route) {

        String viaRoute;
        // Any value other than BROWSE, null included, is reported as "search".
        if (route == AnalyticsDetailsViaRoute.BROWSE) {
            viaRoute = "browse";
        } else {
            viaRoute = "search";
        }

        Map<String,String> data = new HashMap<>();
        data.put("lineId", "" + lineId);
        data.put("shortcode", shortcode);
        data.put("via", viaRoute);

        Analytics.trackState("Item Detail", data);
    }

}
