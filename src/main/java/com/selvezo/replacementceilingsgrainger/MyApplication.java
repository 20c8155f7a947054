/*
 * Holds process-wide state for the app. On creation it stores a static context and sets up
 * Joda-Time, a private SharedPreferences store and a Room database. It then creates all the
 * LiveData holders and configures and starts MobileCore analytics. Screens read and write the
 * LiveData fields to share the match filter lists, the current selections, search results and
 * search text. The Canadian-data flag lives in memory, is written to preferences on every change,
 * and is read by Analytics for every event.
 */
package com.selvezo.replacementceilingsgrainger;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.util.Log;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.selvezo.replacementceilingsgrainger.database.ArmstrongDatabase;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface;
import com.selvezo.replacementceilingsgrainger.views.SearchDataToPass;
import com.google.gson.Gson;

import eu.giovannidefrancesco.easysharedprefslib.IStorage;
import eu.giovannidefrancesco.easysharedprefslib.SharedPreferenceStorage;

import java.util.List;

import net.danlew.android.joda.JodaTimeAndroid;

public class MyApplication extends Application {

    public ArmstrongDatabase db;

    /**
     * Option lists for the five match filters, in the same order as the CEILING_VISUAL to
     * FIRE_PERFORMANCE codes.
     */
    public MutableLiveData<List<DBSurface>> surfaceLiveData;
    public MutableLiveData<List<DBPanelSize>> panelLiveData;
    public MutableLiveData<List<DBGridType>> gridLiveData;
    public MutableLiveData<List<DBEdge>> edgeLiveData;
    public MutableLiveData<List<DBFire>> fireLiveData;

    /**
     * The current pick for each filter, one holder per list above.
     */
    public MutableLiveData<DBSurface> selectedSurfaceLD;
    public MutableLiveData<DBPanelSize> selectedPanelSizeLD;
    public MutableLiveData<DBGridType> selectedGridTypeLD;
    public MutableLiveData<DBEdge> selectedEdgeLD;
    public MutableLiveData<DBFire> selectedFireLD;

    public MutableLiveData<List<DBData>> searchResultsLiveData;
    public MutableLiveData<DBData> selectedResultLiveData;

    public MutableLiveData<SearchDataToPass> showSearchText;

    IStorage storage;

    final Gson gson = new Gson();
    /**
     * Set in onCreate; getAppContext returns null before that.
     */
    private static Context context;

    private final String TAG = getClass().getSimpleName();

    /**
     * Starts false in each process; only setUsingCanadianData changes it.
     */
    private boolean usingCanadianData = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first, so later startup code and Analytics can reach the application through
        // getAppContext.
        context = getApplicationContext();

        JodaTimeAndroid.init(this);

        storage = new SharedPreferenceStorage(this, "Prefs", Context.MODE_PRIVATE);
        // fallbackToDestructiveMigration makes Room drop and recreate the tables on a schema
        // version change instead of throwing.
        db = Room.databaseBuilder(this, ArmstrongDatabase.class,
                "armstrong_db")
                .fallbackToDestructiveMigration()
                .build();

        // Application.onCreate runs before any activity, so these holders exist by the time
        // screens observe them.
        initiateLiveData();
        initiateAnalytics();
    }

    public static Context getAppContext() {
        return context;
    }

    private void initiateLiveData() {

        surfaceLiveData = new MutableLiveData<>();
        panelLiveData = new MutableLiveData<>();
        gridLiveData = new MutableLiveData<>();
        edgeLiveData = new MutableLiveData<>();
        fireLiveData = new MutableLiveData<>();

        selectedSurfaceLD = new MutableLiveData<>();
        selectedPanelSizeLD = new MutableLiveData<>();
        selectedGridTypeLD = new MutableLiveData<>();
        selectedEdgeLD = new MutableLiveData<>();
        selectedFireLD = new MutableLiveData<>();

        searchResultsLiveData = new MutableLiveData<>();
        selectedResultLiveData = new MutableLiveData<>();
        showSearchText = new MutableLiveData<>();
    }

    private void initiateAnalytics() {
        MobileCore.setApplication(this);
        MobileCore.setLogLevel(LoggingMode.DEBUG);
        MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN);

        // Extensions are registered before MobileCore.start. If any registration throws
        // InvalidInitException, the remaining steps are skipped and the failure is only logged.
        try {
            Assurance.registerExtension();
            com.adobe.marketing.mobile.Analytics.registerExtension();
            Identity.registerExtension();
            Lifecycle.registerExtension();
            Signal.registerExtension();
            UserProfile.registerExtension();
            MobileCore.start(new AdobeCallback() {
                @Override
                public void call(Object o) {
                    // Configuration is requested only after start reports back, using the
                    // environment id from string resources.
                    MobileCore.configureWithAppID(getString(R.string.adobe_launch_environment_id));
                    // Repeats the opt-in after the configuration request.
                    MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN);
                }
            });
        } catch (InvalidInitException e) {
            Log.e(TAG, "Unable to start analytics", e);
        }
    }

    public ArmstrongDatabase getDb() {
        return db;
    }

    public void setPreferenceData(String key, Object object) {
        Log.d(TAG, "Storing " + gson.toJson(object + " into " + key));
        storage.store(key, object);
    }

    /**
     * With a non-null default, storage returns the stored value or that default; with null, null
     * is passed on as the default.
     */
    public Object getPreferenceData(String key, Object defaultValue) {

        if (defaultValue != null) {
            Log.d(TAG, "Getting " + gson.toJson(defaultValue + " from " + key));
            return storage.get(key, defaultValue);
        }

        Log.d(TAG, "Getting nothing from " + key);
        return storage.get(key, null);
    }

    public boolean isUsingCanadianData() {
        return usingCanadianData;
    }

    public void setUsingCanadianData(boolean usingCanadianData) {
        this.usingCanadianData = usingCanadianData;
        // Analytics reads the in-memory flag; this write keeps a copy under
        // PREF_USING_CANADIAN_DATA.
        setPreferenceData(Constants.PREF_USING_CANADIAN_DATA, usingCanadianData);
    }
}
