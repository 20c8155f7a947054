/*
 * Launch screen that keeps the local ceiling-product database in step with a remote config service
 * and sends tab taps on to MainActivity. On first launch it wipes the tables and seeds them from
 * bundled JSON assets, first for the US and then for Canada. On every resume it clears the
 * app-wide selection LiveData and fetches the config, which carries the current data version and
 * rep phone number. When the version differs from the one stored in MyApplication's preferences,
 * it wipes the tables and downloads US records and lookups, then the Canadian config and its data.
 * Every Retrofit callback shares pbMainProgress, the preferences and the retryDownload flag.
 */
package com.selvezo.replacementceilingsgrainger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvezo.replacementceilingsgrainger.beans.DataBean;
import com.selvezo.replacementceilingsgrainger.beans.SurfacesBean;
import com.selvezo.replacementceilingsgrainger.beans.lookup_beans.LookupResponse;
import com.selvezo.replacementceilingsgrainger.database.operations.InsertData;
import com.selvezo.replacementceilingsgrainger.database.operations.InsertEdges;
import com.selvezo.replacementceilingsgrainger.database.operations.InsertFire;
import com.selvezo.replacementceilingsgrainger.database.operations.InsertGridType;
import com.selvezo.replacementceilingsgrainger.database.operations.InsertPanelSize;
import com.selvezo.replacementceilingsgrainger.database.operations.InsertSurfaces;
import com.selvezo.replacementceilingsgrainger.database.operations.NukeDataTable;
import com.selvezo.replacementceilingsgrainger.database.operations.NukeLookupTables;
import com.selvezo.replacementceilingsgrainger.rest.DataOperations;
import com.selvezo.replacementceilingsgrainger.rest.RetrofitClient;
import com.selvezo.replacementceilingsgrainger.rest.responses.ConfigApplication;
import com.selvezo.replacementceilingsgrainger.rest.responses.ConfigApplicationWrapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class StartActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these through StartActivity_ViewBinding. clParent also
     * routes background taps to clickParent, and the download callbacks show and hide
     * pbMainProgress.
     */
    @BindView(R.id.clParent) ConstraintLayout clParent;
    @BindView(R.id.pbMainProgress) ProgressBar pbMainProgress;
    @BindView(R.id.tab_layout) LinearLayout tabLayout;

    final String TAG = getClass().getSimpleName();
    MyApplication mApplication;
    Gson gson;
    Context mContext;
    /**
     * Set true when a config check fails, and reset to false on each resume and after a config
     * response has been handled.
     */
    private boolean retryDownload = false;
    /**
     * When true, onCreate reseeds the database from the bundled assets on every creation, not only
     * when no data version is stored.
     */
    final boolean FORCE_DATA_RELOAD = false;

    /**
     * ButterKnife.bind must follow setContentView, because binding looks the views up in the
     * inflated layout. Seeding runs only when PREF_DATA_VERSION is absent, which shows up as the
     * null default. The seed never writes that preference, so the onResume that follows compares
     * the server version with Constants.DEFAULT_DATE, and a mismatch there starts a full download
     * as well.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);

        mContext = this;
        gson = new Gson();
        mApplication = (MyApplication) getApplicationContext();
        Utils.hideProgressBar(pbMainProgress);
        if (FORCE_DATA_RELOAD || mApplication.getPreferenceData(Constants.PREF_DATA_VERSION, null) == null) getConfigJson();

        setupTabBarActions();
    }

    /**
     * Each tab records its analytics state and then opens MainActivity at the matching fragment;
     * the photo tab only records its state and opens nothing. All six ids must exist inside
     * tabLayout, or findViewById returns null and setting the listener throws.
     */
    void setupTabBarActions() {
        LinearLayout help = tabLayout.findViewById(R.id.tab_help);
        LinearLayout info = tabLayout.findViewById(R.id.tab_info);
        LinearLayout photo = tabLayout.findViewById(R.id.tab_photo);
        LinearLayout match = tabLayout.findViewById(R.id.tab_match);
        LinearLayout search = tabLayout.findViewById(R.id.tab_search);
        LinearLayout schedule = tabLayout.findViewById(R.id.tab_schedule);

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.HELP);
                navigateToTab(R.id.helpFragment);
            }
        });

        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.INFO);
                navigateToTab(R.id.infoFragment);
            }
        });

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.TAKE_PHOTO);
            }
        });

        match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.ITEM_SELECT);
                navigateToTab(R.id.matchFragment);
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.ITEM_SEARCH);
                navigateToTab(R.id.searchFragment);
            }
        });

        schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.ONSITE);
                navigateToTab(R.id.calendarFragment);
            }
        });
    }

    /**
     * postValue hands each null to the main thread later rather than setting it at once. Each
     * return to this screen therefore starts with no surface, panel size, grid type, edge or fire
     * level chosen. The version check runs on every resume, not just the first, so a newer server
     * version is noticed without a restart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mApplication.selectedSurfaceLD.postValue(null);
        mApplication.selectedPanelSizeLD.postValue(null);
        mApplication.selectedGridTypeLD.postValue(null);
        mApplication.selectedEdgeLD.postValue(null);
        mApplication.selectedFireLD.postValue(null);
        retryDownload = false;

        checkConfigData(); // Check on load
    }

    /**
     * Wipes the record table and the lookup tables, then seeds US records (false) followed by
     * Canadian ones (true). Both wipes are started before any insert, and the JSON is parsed
     * synchronously on the calling thread.
     */
    private void getConfigJson() {
        // Clears current database and fills it with local records
        NukeDataTable deleteData = new NukeDataTable();
        deleteData.execute();
        NukeLookupTables deleteLookupTables = new NukeLookupTables();
        deleteLookupTables.execute();
        loadDefaultData(false);
        loadDefaultData(true);
        Utils.hideProgressBar(pbMainProgress);
    }

    /**
     * The TypeToken subclass is needed because erasure leaves no List<DataBean>.class for Gson to
     * read the element type from. Each parsed record is flagged with its region and inserted. It
     * also feeds one insert into each of the surface, edge, fire, grid and panel size tables, so a
     * value shared by five records is submitted five times. The grid type uses the display text of
     * the grid width.
     */
    private void loadDefaultData(boolean isCanadian) {
        Type dataBeanType = new TypeToken<List<DataBean>>() {
        }.getType();
        List<DataBean> dataBeanList = gson.fromJson(Utils.loadJSONFromAsset(mContext, isCanadian), dataBeanType);
        for (DataBean dataBean : dataBeanList) {
            dataBean.setCanadian(isCanadian);
            InsertData transaction = new InsertData(dataBean);
            transaction.execute();

            SurfacesBean surface = new SurfacesBean(dataBean.getSurfaceFamilyName(), dataBean.getSurfaceFamilyImageEnlarge(), dataBean.getSurfaceDescription());
            surface.setCanadian(isCanadian);
            InsertSurfaces transaction2 = new InsertSurfaces(surface);
            transaction2.execute();

            InsertEdges insertEdges = new InsertEdges(dataBean.getEdgeProfileTypeName(), isCanadian);
            insertEdges.execute();

            InsertFire insertFire = new InsertFire(dataBean.getFirePerformanceLevelName(), isCanadian);
            insertFire.execute();

            InsertGridType insertGridType = new InsertGridType(dataBean.getDimensions().getGridWidth().getDisplay(), isCanadian);
            insertGridType.execute();

            InsertPanelSize insertPanelSize = new InsertPanelSize(dataBean.getDimensions().getPanelSize(), isCanadian);
            insertPanelSize.execute();
        }
    }

    /**
     * url is the data version string taken from a config response. It chooses what to fetch and,
     * on success, becomes the stored version marker. The flag picks the US or Canadian endpoint
     * and is stamped on every returned record.
     */
    private void downloadNewData(final String url, final boolean isCanadian) {
        DataOperations service = RetrofitClient.getRetrofitInstance().create(DataOperations.class);
        Call<List<DataBean>> call = (isCanadian) ? service.getNewCanadianData(url) : service.getNewData(url);
        Utils.showProgressBar(pbMainProgress);
        call.enqueue(new Callback<List<DataBean>>() {
            @Override
            public void onResponse(Call<List<DataBean>> call, Response<List<DataBean>> response) {
                // A non-2xx reply is wrapped in an HttpException and passed to onFailure, so both
                // error paths hide the bar and show the same toast.
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                for (DataBean dataBean : response.body()) {
                    dataBean.setCanadian(isCanadian);
                    InsertData transaction = new InsertData(dataBean);
                    transaction.execute();
                }

                // The US version preferences are written only after the records have been queued
                // for insert. If the download fails they keep the old value, and the next resume
                // retries. Example: stored A, server B, download fails; PREF_DATA_VERSION stays A,
                // and the next onResume sees B differ from A and repeats the wipe and download.
                if (isCanadian) {
                    mApplication.setPreferenceData(Constants.PREF_DATA_VERSION_CANADIAN, url);
                    Utils.hideProgressBar(pbMainProgress);
                } else {
                    mApplication.setPreferenceData(Constants.PREF_DATA_TAG, url);
                    mApplication.setPreferenceData(Constants.PREF_DATE_TAG, url);
                    mApplication.setPreferenceData(Constants.PREF_DATA_VERSION, url);
                }
            }

            @Override
            public void onFailure(Call<List<DataBean>> call, Throwable t) {
                Utils.hideProgressBar(pbMainProgress);
                Toast.makeText(StartActivity.this, "Unable to download new data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches one region's lookup lists and inserts each surface, edge, fire level, grid type and
     * panel size with the region flag. The body must hold all five lists, because each one is
     * iterated directly.
     */
    private void downloadNewLookupData(final String url, final boolean isCanadian) {
        DataOperations service = RetrofitClient.getRetrofitInstance().create(DataOperations.class);
        Call<LookupResponse> call = (isCanadian) ? service.getNewCanadianLookupData(url) : service.getNewLookupData(url);
        Utils.showProgressBar(pbMainProgress);

        call.enqueue(new Callback<LookupResponse>() {
            @Override
            public void onResponse(Call<LookupResponse> call, Response<LookupResponse> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                for (SurfacesBean surfacesBean : response.body().getSurfaces()) {
                    surfacesBean.setCanadian(isCanadian);
                    InsertSurfaces transaction = new InsertSurfaces(surfacesBean);
                    transaction.execute();
                }

                for (String edge : response.body().getEdges()) {
                    InsertEdges transaction = new InsertEdges(edge, isCanadian);
                    transaction.execute();
                }

                for (String fire : response.body().getFire()) {
                    InsertFire transaction = new InsertFire(fire, isCanadian);
                    transaction.execute();
                }

                for (String gridType : response.body().getGridType()) {
                    InsertGridType transaction = new InsertGridType(gridType, isCanadian);
                    transaction.execute();
                }

                for (String panelSize : response.body().getPanelSize()) {
                    InsertPanelSize transaction = new InsertPanelSize(panelSize, isCanadian);
                    transaction.execute();
                }

                // Only the US branch records PREF_LOOKUP_TAG and PREF_DATE_TAG; a Canadian success
                // just hides the progress bar.
                if (isCanadian) {
                    Utils.hideProgressBar(pbMainProgress);
                } else {
                    mApplication.setPreferenceData(Constants.PREF_LOOKUP_TAG, url);
                    mApplication.setPreferenceData(Constants.PREF_DATE_TAG, url);
                }
            }

            @Override
            public void onFailure(Call<LookupResponse> call, Throwable t) {
                Utils.hideProgressBar(pbMainProgress);
                Toast.makeText(StartActivity.this, "Unable to download new lookup data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Taps on the background layout dismiss the soft keyboard; mContext is this activity, so the
     * cast holds.
     */
    @OnClick(R.id.clParent)
    void clickParent() {
        Utils.hideKeyboard((Activity) mContext);
    }

    /**
     * Navigate to the Main Activity and to our specified Fragment (tab).
     *
     * @param fragmentId Tab identifier.
     */
    public void navigateToTab(int fragmentId) {
        // Each call starts a new MainActivity and does not finish this one, so the back button
        // returns here.
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("StartingFragment", fragmentId);
        startActivity(intent);
    }

    /**
     * Called only from checkConfigData after the US data version has changed. No stored Canadian
     * version is consulted: every wrapper in the response starts both a Canadian data download and
     * a Canadian lookup download using its data version.
     */
    private void updateCanadianData() {
        DataOperations service = RetrofitClient.getRetrofitInstance().create(DataOperations.class);
        Call<List<ConfigApplicationWrapper>> call = service.getCanadianConfigApplication();
        call.enqueue(new Callback<List<ConfigApplicationWrapper>>() {
            @Override
            public void onResponse(Call<List<ConfigApplicationWrapper>> call, Response<List<ConfigApplicationWrapper>> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                for (ConfigApplicationWrapper configApplicationWrapper : response.body()) {
                    final String newDataVersion = configApplicationWrapper.getApplication().getData_version();
                    downloadNewData(newDataVersion, true);
                    downloadNewLookupData(newDataVersion, true);
                }
            }

            @Override
            public void onFailure(Call<List<ConfigApplicationWrapper>> call, Throwable t) {
                Utils.hideProgressBar(pbMainProgress);
                retryDownload = true;
                Toast.makeText(StartActivity.this, "Unable to check data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The stored values are read as finals before the call, so the callback compares against what
     * was stored when the check began. The defaults are used when nothing is stored. Retrofit on
     * Android delivers callbacks on the main thread, which permits the UI calls inside them.
     */
    private void checkConfigData() {
        final String storedDataVersion = (String) mApplication.getPreferenceData(Constants.PREF_DATA_VERSION, Constants.DEFAULT_DATE);
        final String storedRepPhone = (String) mApplication.getPreferenceData(Constants.PREF_REP_PHONE, Constants.REP_PHONE_DEFAULT);

        DataOperations service = RetrofitClient.getRetrofitInstance().create(DataOperations.class);
        Call<List<ConfigApplicationWrapper>> call = service.getConfigApplication();
        call.enqueue(new Callback<List<ConfigApplicationWrapper>>() {
            @Override
            public void onResponse(Call<List<ConfigApplicationWrapper>> call, Response<List<ConfigApplicationWrapper>> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The response is a list, and each wrapper is checked in turn against the same
                // stored values.
                for (ConfigApplicationWrapper configApplicationWrapper : response.body()) {
                    ConfigApplication configApplication = configApplicationWrapper.getApplication();
                    Log.d(TAG, "App: " + gson.toJson(configApplication));

                    final String newDataVersion = configApplication.getData_version();
                    final String newRepPhone = configApplication.getRepPhone();

                    // Check for new Phone
                    if (!newRepPhone.equals(storedRepPhone)) {
                        mApplication.setPreferenceData(Constants.PREF_REP_PHONE, newRepPhone);
                    }

                    // Check for new Data
                    if (newDataVersion.equals(storedDataVersion)) {
                        Log.i(TAG, "US Data is already up-to-date: " + newDataVersion);
                    } else {
                        Log.i(TAG, "Updating US Data from " + storedDataVersion + " to " + newDataVersion);
                        // Clear Database
                        NukeDataTable deleteData = new NukeDataTable();
                        deleteData.execute();
                        NukeLookupTables deleteLookupTables = new NukeLookupTables();
                        deleteLookupTables.execute();

                        // Re-populate with new Data
                        downloadNewData(newDataVersion, false);
                        downloadNewLookupData(newDataVersion, false);

                        // Update Canadian data too
                        updateCanadianData();
                    }

                    // Runs after either branch: it clears the retry flag and hides the bar once
                    // this wrapper has been handled.
                    retryDownload = false;
                    Utils.hideProgressBar(pbMainProgress);
                }
            }

            @Override
            public void onFailure(Call<List<ConfigApplicationWrapper>> call, Throwable t) {
                Utils.hideProgressBar(pbMainProgress);
                retryDownload = true;
                Toast.makeText(StartActivity.this, "Unable to check data", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
