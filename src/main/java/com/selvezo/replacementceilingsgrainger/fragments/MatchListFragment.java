/*
 * Shows a filtered list of products for one search category, chosen by a string passed in the
 * fragment arguments. onActivityCreated reads that string, and grabDataFromDatabase picks the
 * matching LiveData list held on mApplication and observes it for as long as the fragment's view
 * lives. Each emission wraps the rows in GenericDataModel and keeps only those whose Canadian flag
 * equals the app's current Canadian-data setting. The result goes into the shared data field, and
 * updateListUI hands that list to a fresh MatchListAdapter. The progress bar is shown when loading
 * starts and hidden after a list is applied, on a null emission, for an unknown source and on
 * stop.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.Utils;
import com.selvezo.replacementceilingsgrainger.adapters.GenericDataModel;
import com.selvezo.replacementceilingsgrainger.adapters.MatchListAdapter;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface;

import java.util.ArrayList;
import java.util.List;

public class MatchListFragment extends BaseFragment
{
    private String TAG = getClass().getSimpleName();
    /**
     * Set from getActivity() in onCreate and later used for the layout manager and the adapter, so
     * it is null until onCreate has run.
     */
    Context context;

    @BindView(R.id.pbMatchProgress) ProgressBar pbMatchProgress;

    @BindView(R.id.rvData) RecyclerView rvData;
    private RecyclerView.LayoutManager mLayoutManager;
    private MatchListAdapter mAdapter;

    /**
     * Each emission assigns a brand-new list here rather than clearing the old one, so rows from
     * an earlier emission never pile up.
     */
    List<GenericDataModel> data;

    /**
     * Category key taken from the arguments; it must equal one of the case labels in
     * grabDataFromDatabase exactly, including case and punctuation, or nothing is loaded.
     */
    String source;

    @BindString(R.string.ceiling_visual_title) String cv;
    @BindString(R.string.panel_size_title) String ps;
    @BindString(R.string.grid_size_and_profile_title) String gs;
    @BindString(R.string.panel_edges_title) String pe;
    @BindString(R.string.fire_performance_title) String fp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public int setActionbarVisibility()
    {
        return Constants.NO_BUTTONS;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Hides a spinner left visible when the screen stops before any list has arrived.
        Utils.hideProgressBar(pbMatchProgress);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        showBottomNav();
        // The bar starts hidden and is shown again only by grabDataFromDatabase, so with no source
        // argument the screen shows an empty list and no spinner.
        Utils.hideProgressBar(pbMatchProgress);

        // Both the bundle and the source string must be non-null; otherwise no observer is
        // registered and source stays null.
        if(getArguments() != null && getArguments().getString(Constants.SOURCE) != null)
        {
            source = getArguments().getString(Constants.SOURCE);

            // This runs before the RecyclerView gets its layout manager. That works because
            // LiveData delivers to a view-lifecycle observer only once the owner reaches STARTED,
            // which happens after onActivityCreated, so updateListUI always finds the list fully
            // set up.
            grabDataFromDatabase();
        }

        // The RecyclerView's own size does not depend on how many rows the adapter holds.
        rvData.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(context);
        rvData.setLayoutManager(mLayoutManager);

        // Dividing lines between the rows
        DividerItemDecoration divider = new DividerItemDecoration(rvData.getContext(), DividerItemDecoration.VERTICAL);
        rvData.addItemDecoration(divider);
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_match_list, parent, false);
    }

    /*******************************/
    /* private                     */
    /*******************************/

    private void grabDataFromDatabase()
    {
        // Each case registers exactly one observer on a different LiveData of mApplication. The
        // five observers differ only in the row type passed to GenericDataModel and in whether
        // rows are logged.
        Utils.showProgressBar(pbMatchProgress);

        // A String switch compares with equals, so "panel size" in lower case would fall through
        // to default. The caller has already ruled out a null source.
        switch(source)
        {
            case "Ceiling Visual":

                // The subscription is tied to this fragment's view. Each emission rebuilds
                // the whole list.
                mApplication.surfaceLiveData.observe
                (
                    getViewLifecycleOwner(), new Observer<List<DBSurface>>()
                    {
                        @Override
                        public void onChanged(@Nullable List<DBSurface> surfaceList)
                        {
                            if(surfaceList != null)
                            {
                                // Rebuilt from scratch on every emission, so a later database
                                // change replaces the list instead of adding to it.
                                data = new ArrayList<>();

                                for (DBSurface surface : surfaceList)
                                {
                                    // Each row is wrapped and then kept only when its isCanadian()
                                    // matches mApplication.isUsingCanadianData(). For example, a
                                    // row flagged true is kept while the app uses Canadian data
                                    // and dropped while it does not.
                                    GenericDataModel temp = new GenericDataModel(surface);
                                    // Logs every row before filtering, so dropped rows also appear
                                    // in the log.
                                    Log.d(TAG, "DBSurface tostring: " + temp.toString());

                                    // If the product is of the same domain we're using, add it.
                                    if (temp.isCanadian() == mApplication.isUsingCanadianData())
                                    {
                                        data.add(temp);
                                    }
                                }

                                // Update the UI with the filtered list
                                updateListUI();
                            }
                            else
                            {
                                // On a null list no adapter is built; whatever list was shown
                                // before stays, and only the spinner is hidden.
                                Utils.hideProgressBar(pbMatchProgress);
                            }
                        }
                    }
                );

                break;

            case "Panel Size":

                // Same flow as the surface case, for panel sizes.
                mApplication.panelLiveData.observe
                (
                    getViewLifecycleOwner(), new Observer<List<DBPanelSize>>()
                    {
                        @Override
                        public void onChanged(@Nullable List<DBPanelSize> panelSizeList)
                        {
                            if(panelSizeList != null)
                            {
                                data = new ArrayList<>();

                                for (DBPanelSize panel : panelSizeList)
                                {
                                    GenericDataModel temp = new GenericDataModel(panel);

                                    // Logs both flags for each row, so the log shows why a panel
                                    // was kept or dropped.
                                    Log.d(TAG, "IS CANADIAN: " + temp.isCanadian() + " -- USING CANADIAN:" + mApplication.isUsingCanadianData());

                                    // If the product is of the same domain we're using, add it.
                                    if (temp.isCanadian() == mApplication.isUsingCanadianData())
                                    {
                                        data.add(temp);
                                    }
                                }

                                // Update the UI with the filtered list
                                updateListUI();
                            }
                            else
                            {
                                Utils.hideProgressBar(pbMatchProgress);
                            }
                        }
                    }
                );

                break;

            case "Grid Size and Profile":

                // Same flow, for grid types.
                mApplication.gridLiveData.observe
                (
                    getViewLifecycleOwner(), new Observer<List<DBGridType>>()
                    {
                        @Override
                        public void onChanged(@Nullable List<DBGridType> gridList)
                        {
                            if(gridList != null)
                            {
                                data = new ArrayList<>();

                                for (DBGridType grid : gridList)
                                {
                                    GenericDataModel temp = new GenericDataModel(grid);

                                    // If the product is of the same domain we're using, add it.
                                    if (temp.isCanadian() == mApplication.isUsingCanadianData())
                                    {
                                        data.add(temp);
                                    }
                                }

                                // Update the UI with the filtered list
                                updateListUI();
                            }
                            else
                            {
                                Utils.hideProgressBar(pbMatchProgress);
                            }
                        }
                    }
                );

                break;

            case "Panel Edges":

                // Same flow, for edge profiles.
                mApplication.edgeLiveData.observe
                (
                    getViewLifecycleOwner(), new Observer<List<DBEdge>>()
                    {
                        @Override
                        public void onChanged(@Nullable List<DBEdge> edgeList)
                        {
                            if(edgeList != null)
                            {
                                data = new ArrayList<>();

                                for (DBEdge edge : edgeList)
                                {
                                    GenericDataModel temp = new GenericDataModel(edge);

                                    // If the product is of the same domain we're using, add it.
                                    if (temp.isCanadian() == mApplication.isUsingCanadianData())
                                    {
                                        data.add(temp);
                                    }
                                }

                                // Update the UI with the filtered list
                                updateListUI();
                            }
                            else
                            {
                                Utils.hideProgressBar(pbMatchProgress);
                            }
                        }
                    }
                );

                break;

            // The label must match character for character, including the parentheses and the
            // slash.
            case "Fire Performance (Class A/Fire Guard)":

                // Same flow, for fire performance rows.
                mApplication.fireLiveData.observe
                (
                    getViewLifecycleOwner(), new Observer<List<DBFire>>()
                    {
                        @Override
                        public void onChanged(@Nullable List<DBFire> fireList)
                        {
                            if(fireList != null)
                            {
                                data = new ArrayList<>();

                                for (DBFire fire : fireList)
                                {
                                    GenericDataModel temp = new GenericDataModel(fire);

                                    // If the product is of the same domain we're using, add it.
                                    if (temp.isCanadian() == mApplication.isUsingCanadianData())
                                    {
                                        data.add(temp);
                                    }
                                }

                                // Update the UI with the filtered list
                                updateListUI();
                            }
                            else
                            {
                                Utils.hideProgressBar(pbMatchProgress);
                            }
                        }
                    }
                );

                break;

            default:
                // An unrecognised source registers nothing, so the spinner is hidden and the list
                // stays empty.
                Utils.hideProgressBar(pbMatchProgress);
                break;
        }
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. Setting it replaces all
     * rows shown before; an empty filtered list still installs an adapter, which clears the
     * screen. This fragment is passed as the adapter's third argument.
     */
    private void updateListUI()
    {
        mAdapter = new MatchListAdapter(data, context, this);
        rvData.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();

        // The spinner is hidden only after the new rows are in place.
        Utils.hideProgressBar(pbMatchProgress);
    }
}
