/*
 * Searches the current data set, US or Canadian depending on the application's flag, for products
 * matching a typed item number under a chosen manufacturer. A name equal to the first array entry,
 * ignoring case, runs an observed DAO query on short codes. Any other name scans every record in
 * an AsyncTask and compares the number against the id list picked by the name's array index. Both
 * paths end in showResults, which records analytics, posts the search text and routes by result
 * count, through LiveData held on the application, to a dialog, the single-result screen or the
 * results list.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.selvezo.replacementceilingsgrainger.Analytics;
import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.adapters.AutoSuggestAdapter;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;
import com.selvezo.replacementceilingsgrainger.views.SearchDataToPass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Item Search: finds the products of the current data set that carry a manufacturer's item
 * number, either as the Armstrong short code or among the crossover ids of that manufacturer.
 */
public class SearchFragment extends BaseFragment {

    @BindView(R.id.actvManufacturer) AutoCompleteTextView actvManufacturer;
    @BindView(R.id.etItemNumber) EditText etItemNumber;
    /**
     * Order matters here. Index 0 takes the short-code path, and indexes 1 to 3 choose the id list
     * in clickSearch. The view binding fills this field from the same array resource.
     */
    @BindArray(R.array.search_manufacturers) String[] manufacturers;

    /** The query of the latest Armstrong search, the only one still observed. */
    private LiveData<List<DBData>> searchQuery;

    @Override
    public int setActionbarVisibility() {
        return Constants.NO_BUTTONS;
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, parent, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showBottomNav();
        // The adapter receives a new ArrayList copy of the manufacturer names, so the bound array
        // itself is not handed to it.
        actvManufacturer.setAdapter(new AutoSuggestAdapter(context, android.R.layout.simple_dropdown_item_1line,
                new ArrayList<>(Arrays.asList(manufacturers))));
    }

    @OnClick(R.id.btnSearch)
    void clickSearch() {
        final String manufacturer = actvManufacturer.getText().toString().trim();
        final String itemNumber = etItemNumber.getText().toString().trim();
        // Both inputs are trimmed before matching, so stray spaces around a name or number change
        // nothing. The data set is passed to the DAO as 1 for Canadian and 0 for US.
        final int isCanadian = mApplication.isUsingCanadianData() ? 1 : 0;

        // manufacturers[0] is Armstrong, whose item number is the short code.
        if (manufacturer.equalsIgnoreCase(manufacturers[0])) {
            // Removes the observers of the previous query first. Otherwise every earlier search
            // would call showResults again each time the data changes, opening screens or dialogs
            // for stale searches.
            if (searchQuery != null) searchQuery.removeObservers(getViewLifecycleOwner());
            searchQuery = mApplication.getDb().dataDAO().searchForArmstrongItemNumber(itemNumber, isCanadian);
            // Tied to the view's lifecycle owner, so the observer goes away when the view is
            // destroyed. It fires with the current rows and again each time the queried data
            // changes, and each firing runs showResults.
            searchQuery.observe(getViewLifecycleOwner(), new Observer<List<DBData>>() {
                @Override
                public void onChanged(@Nullable List<DBData> results) {
                    showResults(manufacturer, itemNumber, manufacturers[0], results);
                }
            });
            return;
        }

        // Only an exact, case-sensitive match with an array entry gives an index. Any other text
        // gives -1; the scan then compares against an empty list, finds nothing and leads to the
        // no-results dialog. Index 0 cannot occur here, because that name returned above.
        final int type = Arrays.asList(manufacturers).indexOf(manufacturer);
        new AsyncTask<Void, Void, List<DBData>>() {
            @Override
            protected List<DBData> doInBackground(Void... voids) {
                // The DAO list methods return rows directly rather than LiveData, so the whole
                // scan runs in doInBackground, off the main thread.
                List<DBData> results = new ArrayList<>();
                for (DBData d : isCanadian == 1 ? mApplication.getDb().dataDAO().getAllCanadianData()
                        : mApplication.getDb().dataDAO().getAllData()) {
                    // These calls run on every record before its id lists are read below, and
                    // before the record can be handed to the result screens.
                    d.determineGraingerStatus();
                    d.determineUSGStatus();
                    d.determineCELStatus();
                    // For example, a name at index 2 compares the item number against getUsgIDs,
                    // and one at index 3 against getCelIDs.
                    List<String> ids = type == 1 ? d.getGraingerIDs() : type == 2 ? d.getUsgIDs()
                            : type == 3 ? d.getCelIDs() : new ArrayList<String>();
                    // Matching records are kept in the order the DAO returned them.
                    if (d.ignoreCaseContains(ids, itemNumber)) results.add(d);
                }
                return results;
            }

            @Override
            protected void onPostExecute(List<DBData> results) {
                // onPostExecute runs on the main thread, so showResults can navigate. For a known
                // name the reported type is the array entry; for -1 it falls back to the typed
                // text.
                showResults(manufacturer, itemNumber, type > 0 ? manufacturers[type] : manufacturer, results);
            }
        }.execute();
    }

    /**
     * No product opens the no-results dialog, one the result screen, several the results list.
     */
    private void showResults(String manufacturer, String itemNumber, String type, List<DBData> results) {
        // A null list counts as zero results and leads to the no-results dialog.
        int count = results == null ? 0 : results.size();
        Analytics.trackActionButtonFromSearchWithTerm(itemNumber, manufacturer, type, count);
        // The search text is posted on every search, whatever the count, before routing.
        mApplication.showSearchText.postValue(new SearchDataToPass(true, manufacturer, itemNumber));
        if (count == 0) {
            showNoResultsCustomDialog(manufacturer, itemNumber);
        } else if (count == 1) {
            DBData result = results.get(0);
            Analytics.trackStateProductDetailsLineId(result.getLineId(), result.getShortCode(),
                    Analytics.AnalyticsDetailsViaRoute.SEARCH);
            // The single result, or below the whole list, travels through application-wide
            // LiveData, which the destination screen reads after navigate.
            mApplication.selectedResultLiveData.postValue(result);
            nc.navigate(R.id.action_searchFragment_to_matchResultFragment);
        } else {
            mApplication.searchResultsLiveData.postValue(results);
            nc.navigate(R.id.action_searchFragment_to_matchResultsFragment);
        }
    }
}
