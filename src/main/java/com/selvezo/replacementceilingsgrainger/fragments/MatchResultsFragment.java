/*
 * Lists search results held in mApplication.searchResultsLiveData and opens the detail screen for
 * the row the user picks. onActivityCreated sets up the RecyclerView and observes the results for
 * the lifetime of the view; each accepted emission replaces data and rebuilds the adapter. The
 * fragment also serves as the adapter's selection callback. itemSelected logs an analytics event,
 * publishes the chosen item through selectedResultLiveData and navigates to the single-result
 * screen, which observes that value.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.selvezo.replacementceilingsgrainger.Analytics;
import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.adapters.MatchResultsAdapter;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;

import java.util.List;

public class MatchResultsFragment extends BaseFragment implements MatchResultsAdapter.selectResult
{
    private String TAG = getClass().getSimpleName();
    Context context;

    @BindView(R.id.rvData) RecyclerView rvData;
    private RecyclerView.LayoutManager mLayoutManager;
    private MatchResultsAdapter mAdapter;

    /**
     * Holds the same list object that was emitted, not a copy.
     */
    List<DBData> data;
    String source;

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
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        showBottomNav();

        rvData.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(context);
        rvData.setLayoutManager(mLayoutManager);

        // Dividing lines between the rows
        DividerItemDecoration divider = new DividerItemDecoration(rvData.getContext(), DividerItemDecoration.VERTICAL);
        rvData.addItemDecoration(divider);

        // Observe our LiveData object for a change
        mApplication.searchResultsLiveData.observe
        (
            getViewLifecycleOwner(), new Observer<List<DBData>>()
            {
                @Override
                public void onChanged(@Nullable List<DBData> results)
                {
                    // Only lists with two or more entries are shown. A null list, an empty one or
                    // a single result is ignored, and the previously shown list stays on screen.
                    if( results != null && results.size() != 0 && results.size() > 1 )
                    {
                        data = results;
                        updateListUI();
                    }
                }
            }
        );

    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        // Reuses the list layout of MatchListFragment; only its rvData view is bound here.
        return inflater.inflate(R.layout.fragment_match_list, parent, false);
    }


    /*******************************/
    /* private                     */
    /*******************************/


    private void updateListUI()
    {
        // Passing this as MatchResultsAdapter.selectResult routes row taps back to itemSelected.
        mAdapter = new MatchResultsAdapter(data, context, this);
        rvData.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
    }

    /************************************/
    /* override - interface             */
    /************************************/

    @Override
    public void itemSelected(DBData item)
    {
        Analytics.trackStateProductDetailsLineId(item.getLineId(), item.getShortCode(), Analytics.AnalyticsDetailsViaRoute.BROWSE);
        // postValue delivers on the main thread later, but LiveData hands its latest value to an
        // observer that registers afterwards, so the detail screen still receives the item.
        mApplication.selectedResultLiveData.postValue(item);
        nc.navigate(R.id.action_matchResultsFragment_to_matchSingleResultFragment);
    }
}
