/*
 * Lets the user pick up to five ceiling attributes (surface, panel size, grid type, edge, fire
 * rating) and search a database for matching products, keeping only rows that pass the Grainger
 * status check. Each row opens a list screen through moveToFilterList, with its title as the
 * source. Picks come back through shared LiveData on mApplication, whose observers store them in
 * the selected* fields and show their names as row subheadings. setLiveData loads the option lists
 * for the Canadian or USA data set on a background task, and switching data sets reloads them and
 * clears every selection. clickSearch fills unset attributes with empty models, queries, filters
 * off the main thread, then navigates to a results list or a single result, or shows a no-results
 * dialog.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.selvezo.replacementceilingsgrainger.Analytics;
import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface;
import com.selvezo.replacementceilingsgrainger.views.SearchDataToPass;

import java.util.ArrayList;
import java.util.List;

public class MatchFragment extends BaseFragment {
    /**
     * Runtime class's simple name, used only as the tag for debug logging.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Host activity, captured in onCreate, so it is null before that call.
     */
    Context context;

    @BindView(R.id.tvCurrentDataSet) TextView tvCurrentDataSet;
    @BindView(R.id.btnSwitchDataSet) Button btnSwitchDataSet;

    /**
     * Subheading text that marks a row with nothing picked; initializeMatchRows writes it back to
     * every row.
     */
    @BindString(R.string.no_selection_indicator) String no_selection;
    @BindView(R.id.ceilingVisual) View ceilingVisual;
    @BindString(R.string.ceiling_visual_title) String ceilingVisualTitle;
    /**
     * Each selected* field is null while its attribute is unpicked. clickSearch swaps a null for
     * an empty model before querying, so after a search these fields stay non-null until their
     * LiveData emits null again, for example after clickClear.
     */
    DBSurface selectedCeilingVisual;

    @BindView(R.id.panelSize) View panelSize;
    @BindString(R.string.panel_size_title) String panelSizeTitle;
    DBPanelSize selectedPanelSize;

    @BindView(R.id.gridSize) View gridSize;
    @BindString(R.string.grid_size_and_profile_title) String gridSizeTitle;
    DBGridType selectedGridSize;

    @BindView(R.id.panelEdge) View panelEdge;
    @BindString(R.string.panel_edges_title) String panelEdgesTitle;
    DBEdge selectedPanelEdge;

    @BindView(R.id.firePerformance) View firePerformance;
    @BindString(R.string.fire_performance_title) String firePerformanceTitle;
    DBFire selectedFire;

    /** The query of the latest search, the only one still observed. */
    private LiveData<List<DBData>> searchQuery;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public int setActionbarVisibility() {
        return Constants.NO_BUTTONS;
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match, parent, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showBottomNav();

        // Clear any search terms
        SearchDataToPass clearSearch = new SearchDataToPass(false, "", "");
        // Posts an empty search text with the false flag to clear any search text currently shown.
        // postValue delivers on the main thread later, not during this call.
        mApplication.showSearchText.postValue(clearSearch);

        // Initialize match rows with their title and no selection
        initializeMatchRows();

        // Update data set text to show which data set is being used
        updateDataSetText();

        // Loads the option lists for whichever data set is active now; the lists arrive
        // asynchronously through the shared LiveData.
        setLiveData(mApplication.isUsingCanadianData());

        // Data observer for ceiling visual
        mApplication.selectedSurfaceLD.observe(getViewLifecycleOwner(), new Observer<DBSurface>() {
            @Override
            public void onChanged(@Nullable DBSurface surface) {
                selectedCeilingVisual = surface;
                // A null emission, such as the ones clickClear posts, only clears the field; the
                // subheading is reset separately by initializeMatchRows.
                if (selectedCeilingVisual != null) {
                    TextView tvSubheading = ceilingVisual.findViewById(R.id.tvRowSubheading);
                    tvSubheading.setText(surface.getSurfaceFamilyName());
                }
            }
        });

        // Data observer for panel size
        mApplication.selectedPanelSizeLD.observe(getViewLifecycleOwner(), new Observer<DBPanelSize>() {
            @Override
            public void onChanged(@Nullable DBPanelSize panelSize) {
                selectedPanelSize = panelSize;
                if (selectedPanelSize != null) {
                    // The qualified name is needed because the observer's parameter, also called
                    // panelSize, shadows the row view field.
                    TextView tvSubheading = MatchFragment.this.panelSize.findViewById(R.id.tvRowSubheading);
                    tvSubheading.setText(panelSize.getPanelSize());
                }
            }
        });

        // Data observer for grid size
        mApplication.selectedGridTypeLD.observe(getViewLifecycleOwner(), new Observer<DBGridType>() {
            @Override
            public void onChanged(@Nullable DBGridType grid) {
                selectedGridSize = grid;
                if (selectedGridSize != null) {
                    TextView tvSubheading = gridSize.findViewById(R.id.tvRowSubheading);
                    tvSubheading.setText(grid.getGridType());
                }
            }
        });

        // Data observer for panel edges
        mApplication.selectedEdgeLD.observe(getViewLifecycleOwner(), new Observer<DBEdge>() {
            @Override
            public void onChanged(@Nullable DBEdge edge) {
                selectedPanelEdge = edge;
                if (selectedPanelEdge != null) {
                    TextView tvSubheading = panelEdge.findViewById(R.id.tvRowSubheading);
                    tvSubheading.setText(edge.getEdgeName());
                }
            }
        });

        // Data observer for fire performnace
        mApplication.selectedFireLD.observe(getViewLifecycleOwner(), new Observer<DBFire>() {
            @Override
            public void onChanged(@Nullable DBFire fire) {
                selectedFire = fire;
                if (selectedFire != null) {
                    TextView tvSubheading = firePerformance.findViewById(R.id.tvRowSubheading);
                    tvSubheading.setText(fire.getFireName());
                }
            }
        });
    }

    /**
     * Resets only the visible rows: it writes each heading and puts the no-selection text in every
     * subheading. It leaves the selected* fields and the shared LiveData untouched, which
     * clickClear handles.
     */
    private void initializeMatchRows() {
        // Initialize match rows with their title and no selection
        View[] views = {ceilingVisual, panelSize, gridSize, panelEdge, firePerformance};
        ((TextView) ceilingVisual.findViewById(R.id.tvRowHeading)).setText(ceilingVisualTitle);
        ((TextView) panelSize.findViewById(R.id.tvRowHeading)).setText(panelSizeTitle);
        ((TextView) gridSize.findViewById(R.id.tvRowHeading)).setText(gridSizeTitle);
        ((TextView) panelEdge.findViewById(R.id.tvRowHeading)).setText(panelEdgesTitle);
        ((TextView) firePerformance.findViewById(R.id.tvRowHeading)).setText(firePerformanceTitle);
        for (View v: views) {
            TextView tvSubheading = v.findViewById(R.id.tvRowSubheading);
            tvSubheading.setText(no_selection);
        }
    }

    @OnClick(R.id.btnSwitchDataSet)
    void clickSwitchDataSet() {
        // Flips the stored data-set flag, reloads the option lists for the new set, refreshes the
        // labels, and clears all picks so none of them carries over into a search of the other
        // data set.
        boolean currentStatus = mApplication.isUsingCanadianData();
        mApplication.setUsingCanadianData(!currentStatus);

        setLiveData(!currentStatus);
        updateDataSetText();
        clickClear();
    }

    void updateDataSetText() {
        // The labels come from these literals rather than from string resources, and the button
        // always names the opposite set, for example Canada shows "SWITCH TO USA".
        Boolean usingCanadian = mApplication.isUsingCanadianData();
        tvCurrentDataSet.setText(usingCanadian ? "Canada" : "USA");
        btnSwitchDataSet.setText(usingCanadian ? "SWITCH TO USA" : "SWITCH TO CANADA");
    }

    /**
     * Each branch runs five DAO reads on an AsyncTask background thread and publishes each list
     * with postValue, because setValue may only be called on the main thread. Each list reaches
     * its observers independently as soon as it is posted.
     */
    void setLiveData(Boolean usingCanadian) {
        if (usingCanadian) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    mApplication.surfaceLiveData.postValue(surfaceDAO.getAllSurfacesCanadian());
                    mApplication.panelLiveData.postValue(panelSizeDAO.getAllPanelSizesCanadian());
                    mApplication.gridLiveData.postValue(gridTypeDAO.getAllGridTypesCanadian());
                    mApplication.edgeLiveData.postValue(edgeDAO.getAllEdgesCanadian());
                    mApplication.fireLiveData.postValue(fireDAO.getAllFireCanadian());
                    return null;
                }
            }.execute();
        } else {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    mApplication.surfaceLiveData.postValue(surfaceDAO.getAllSurfaces());
                    mApplication.panelLiveData.postValue(panelSizeDAO.getAllPanelSizes());
                    mApplication.gridLiveData.postValue(gridTypeDAO.getAllGridTypes());
                    mApplication.edgeLiveData.postValue(edgeDAO.getAllEdges());
                    mApplication.fireLiveData.postValue(fireDAO.getAllFire());
                    return null;
                }
            }.execute();
        }
    }

    /**
     * Every row click opens the same list screen, and the row's title string tells it which
     * attribute to list.
     */
    @OnClick(R.id.ceilingVisual)
    void clickVisual() {
        moveToFilterList(ceilingVisualTitle);
    }

    @OnClick(R.id.panelSize)
    void clickPanelSize() {
        moveToFilterList(panelSizeTitle);
    }

    @OnClick(R.id.gridSize)
    void clickGridSize() {
        moveToFilterList(gridSizeTitle);
    }

    @OnClick(R.id.panelEdge)
    void clickPanelEdge() {
        moveToFilterList(panelEdgesTitle);
    }

    @OnClick(R.id.firePerformance)
    void clickFirePerformance() {
        moveToFilterList(firePerformanceTitle);
    }

    /**
     * The title goes into the arguments under Constants.SOURCE, and nc navigates along the action
     * to the list fragment.
     */
    private void moveToFilterList(String source) {
        Bundle args = new Bundle();
        args.putString(Constants.SOURCE, source);
        nc.navigate(R.id.action_matchFragment_to_matchListFragment, args);
    }

    @OnClick(R.id.btnSearch)
    void clickSearch() {
        // A search needs at least one picked attribute. With all five null, only the alert is
        // shown and nothing is queried.
        if (selectedCeilingVisual == null &&
                selectedPanelSize == null &&
                selectedGridSize == null &&
                selectedPanelEdge == null &&
                selectedFire == null)
            showIntentErrorDialog(getString(R.string.select_option_alert));
        else {
            // Unpicked attributes are replaced by freshly constructed models so the getters below
            // can be called. The query receives whatever those models return for the attributes
            // the user left open.
            if (selectedCeilingVisual == null)
                selectedCeilingVisual = new DBSurface();
            if (selectedPanelSize == null)
                selectedPanelSize = new DBPanelSize();
            if (selectedGridSize == null)
                selectedGridSize = new DBGridType();
            if (selectedPanelEdge == null)
                selectedPanelEdge = new DBEdge();
            if (selectedFire == null)
                selectedFire = new DBFire();

            // Debug trace of the exact values passed to the query.
            Log.d(TAG, "Searching for " + selectedCeilingVisual.getSurfaceFamilyName()
                    + ", " + selectedPanelSize.getPanelSize()
                    + ", " + selectedGridSize.getGridType()
                    + ", " + selectedPanelEdge.getEdgeName()
                    + ", " + selectedFire.getFireName()
                    + ", " + (mApplication.isUsingCanadianData() ? "Canadian" : "USA"));

            // The last argument encodes the data set: 1 for Canadian, 0 for USA. The returned
            // LiveData is observed with this fragment's view in place of the previous search's,
            // so until the next search or until the view is left every emission reruns the
            // filtering and navigation below.
            if (searchQuery != null) searchQuery.removeObservers(getViewLifecycleOwner());
            searchQuery = mApplication.getDb().dataDAO().queryAllData(
                    selectedCeilingVisual.getSurfaceFamilyName(),
                    selectedPanelSize.getPanelSize(),
                    selectedGridSize.getGridType(),
                    selectedPanelEdge.getEdgeName(),
                    selectedFire.getFireName(),
                    mApplication.isUsingCanadianData() ? 1 : 0);
            searchQuery.observe(getViewLifecycleOwner(), new Observer<List<DBData>>() {
                        @Override
                        public void onChanged(@Nullable List<DBData> dbData) {
                            // Keep only Grainger products from the query results
                            final List<DBData> graData = new ArrayList<>();
                            // Filtering runs on a background task because determineGraingerStatus
                            // is called for every row. graData is filled there and returned, and
                            // onPostExecute receives that same list on the main thread.
                            new AsyncTask<Void, Void, List<DBData>>() {
                                @Override
                                protected List<DBData> doInBackground(Void... voids) {
                                    // A null emission leaves graData empty, which leads to the
                                    // no-results dialog.
                                    if (dbData != null) {
                                        for (DBData d : dbData) {
                                            Log.d(TAG, d.getSurfaceFamilyName() + " - CANADIAN: " + d.isCanadian());

                                            // Each row's status is computed just before isGrainger
                                            // is checked, so only rows that pass are kept, in
                                            // query order.
                                            d.determineGraingerStatus();
                                            if (d.isGrainger()) graData.add(d);
                                        }
                                    }
                                    return graData;
                                }

                                @Override
                                protected void onPostExecute(List<DBData> graData) {
                                    // If user picked any value that will result in a match
                                    if (graData.size() > 0) {

                                        // If there's more than one result, publish list and move to list view
                                        if (graData.size() > 1) {
                                            Analytics.trackStateFromMatchWithVisual(
                                                    selectedCeilingVisual.getSurfaceFamilyName(),
                                                    selectedPanelSize.getPanelSize(),
                                                    selectedGridSize.getGridType(),
                                                    selectedPanelEdge.getEdgeName(),
                                                    selectedFire.getFireName(),
                                                    graData.size()
                                            );
                                            // Posted before navigating; the results screen gets
                                            // the latest value once it starts observing, even if
                                            // the post lands after navigation.
                                            mApplication.searchResultsLiveData.postValue(graData);
                                            nc.navigate(R.id.action_matchFragment_to_matchResultsFragment);
                                        }

                                        // If there's just one result, post it to result view
                                        else {
                                            // Exactly one row remains here, so index 0 is the only
                                            // result.
                                            DBData singleResult = graData.get(0);
                                            // Track item clicked for analytics
                                            Analytics.trackStateProductDetailsLineId(
                                                    singleResult.getLineId(),
                                                    singleResult.getShortCode(),
                                                    Analytics.AnalyticsDetailsViaRoute.BROWSE
                                            );
                                            mApplication.selectedResultLiveData.postValue(singleResult);
                                            nc.navigate(R.id.action_matchFragment_to_matchResultFragment);
                                        }
                                    }

                                    // No results, show a dialog
                                    else {
                                        // Alert no results found
                                        showNoResultsCustomDialog();
                                    }
                                }
                            }.execute();
                        }
                    }
            );
        }
    }

    @OnClick(R.id.btnClear)
    void clickClear() {
        // Resets the rows to their headings and the no-selection text, then posts null to each
        // shared selection. The observers clear the selected* fields only once the main thread
        // handles these posts, not during this call.
        initializeMatchRows();
        mApplication.selectedSurfaceLD.postValue(null);
        mApplication.selectedPanelSizeLD.postValue(null);
        mApplication.selectedGridTypeLD.postValue(null);
        mApplication.selectedEdgeLD.postValue(null);
        mApplication.selectedFireLD.postValue(null);
    }
}
