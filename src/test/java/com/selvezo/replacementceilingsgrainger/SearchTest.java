/*
 * Checks the Item Search screen against the bundled records that a first launch without the data
 * server writes into the database. Before each test, startWithBundledData waits until the tables
 * hold 6 US records, 3 Canadian records and 2 Canadian fire records, then the search tab is
 * opened. In each test, searchItem fills in the manufacturer and item number and presses Search.
 * Lookups finish on background threads, so each outcome is awaited with waitFor on the expected
 * fragment and a field value, not asserted right after the click.
 */
package com.selvezo.replacementceilingsgrainger;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.selvezo.replacementceilingsgrainger.fragments.MatchResultsFragment;
import com.selvezo.replacementceilingsgrainger.fragments.MatchSingleResultFragment;
import com.selvezo.replacementceilingsgrainger.fragments.ResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import static com.selvezo.replacementceilingsgrainger.TestSupport.app;
import static com.selvezo.replacementceilingsgrainger.TestSupport.clickRow;
import static com.selvezo.replacementceilingsgrainger.TestSupport.installApp;
import static com.selvezo.replacementceilingsgrainger.TestSupport.openFromStart;
import static com.selvezo.replacementceilingsgrainger.TestSupport.rows;
import static com.selvezo.replacementceilingsgrainger.TestSupport.screen;
import static com.selvezo.replacementceilingsgrainger.TestSupport.searchItem;
import static com.selvezo.replacementceilingsgrainger.TestSupport.startWithBundledData;
import static com.selvezo.replacementceilingsgrainger.TestSupport.text;
import static com.selvezo.replacementceilingsgrainger.TestSupport.view;
import static com.selvezo.replacementceilingsgrainger.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Item Search by manufacturer and item number. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Rebuilt by openSearch before every test, so no test sees another test's navigation state.
     */
    private MainActivity activity;

    @Before
    public void openSearch() {
        activity = openFromStart(startWithBundledData(), R.id.tab_search);
    }

    @Test
    public void graingerNumberOpensTheResultWithTheSearchedTerm() {
        AutoCompleteTextView manufacturer = (AutoCompleteTextView) view(activity, R.id.actvManufacturer);
        ((android.widget.Filterable) manufacturer.getAdapter()).getFilter().filter("cert");
        waitFor(() -> manufacturer.getAdapter().getCount() == 1);
        assertEquals("CertainTeed", manufacturer.getAdapter().getItem(0));

        // The lowercase number 4mul1 must still find Armstrong item 1728, and the screen echoes
        // the manufacturer and term as typed.
        searchItem(activity, "Grainger", "4mul1");
        waitFor(() -> screen(activity) instanceof ResultFragment && text(activity, R.id.tvArmstrongItemValue).equals("1728"));
        assertEquals(View.VISIBLE, view(activity, R.id.tvSearchedFor).getVisibility());
        assertEquals("Grainger 4mul1", text(activity, R.id.tvSearchedFor));
        // The analytics action must record the raw term and a result count of 1.
        assertTrue(ShadowLog.getLogsForTag("MobileCore").stream().anyMatch(log -> log.msg.startsWith("trackAction Item Search")
                && log.msg.contains("term=4mul1") && log.msg.contains("count=1")));
    }

    @Test
    public void armstrongNumberSearchesTheCurrentDataSet() {
        searchItem(activity, "Armstrong", "1728");
        waitFor(() -> screen(activity) instanceof ResultFragment && text(activity, R.id.tvArmstrongItemValue).equals("1728"));
        assertEquals("Fine Fissured Square Lay-In", text(activity, R.id.tvProductName));

        // The data-set flag is set on the application directly. Going back and searching again
        // must read it anew, so the same number now yields the Canadian product name.
        app().setUsingCanadianData(true);
        activity.onBackPressed();
        searchItem(activity, "Armstrong", "1728");
        waitFor(() -> screen(activity) instanceof ResultFragment
                && text(activity, R.id.tvProductName).equals("Fine Fissured Square Lay-In (Canada)"));
    }

    @Test
    public void crossoverNumberOfSeveralProductsOpensTheListAndDetail() {
        // USG 2120 crosses over to two products, so the list screen opens instead of a single
        // result. Rows are polled because the list fills only after the query returns.
        searchItem(activity, "USG", "2120");
        waitFor(() -> screen(activity) instanceof MatchResultsFragment && rows(activity, R.id.tvResultLineOne).size() == 2);
        assertEquals(Arrays.asList("Cortega Angled Tegular", "Dune Angled Tegular"), rows(activity, R.id.tvResultLineOne));
        // Picking the first row opens the single match for Armstrong item 704. The search must be
        // shown on three lines and the disclaimer must be visible.
        clickRow(activity, R.id.tvResultLineOne, "Cortega Angled Tegular");
        waitFor(() -> screen(activity) instanceof MatchSingleResultFragment && text(activity, R.id.tvArmstrongItemValue).equals("704"));
        assertEquals("You searched for:\nManufacturer USG\nItem Number 2120", text(activity, R.id.tvSearchedFor));
        assertEquals(View.VISIBLE, view(activity, R.id.tvDisclaimer).getVisibility());
    }

    @Test
    public void unknownNumberOffersTheSourcingEmail() {
        // With an ACTION_SEND handler installed, the next started activity after the sourcing
        // button is the mail intent.
        installApp(Intent.ACTION_SEND, "*/*");
        // CertainTeed 2310 is expected not to be found, which brings up the no-results dialog with
        // the sourcing button.
        searchItem(activity, "CertainTeed", "2310");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView sourcing = dialog.findViewById(R.id.btn3);
        assertEquals(activity.getString(R.string.dialog_button_sourcing), sourcing.getText().toString());
        sourcing.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(new String[]{activity.getString(R.string.sourcing_email_address)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body is the sourcing template filled with the manufacturer first and then the item
        // number.
        assertEquals(activity.getString(R.string.sourcing_email_body, "CertainTeed", "2310"), mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
