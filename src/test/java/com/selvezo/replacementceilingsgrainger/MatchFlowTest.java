/*
 * Robolectric tests of the Item Select screen and the result screens it leads to, on the bundled
 * records from startWithBundledData. Most tests choose values with pick, press Search and poll
 * until the expected fragment and field text appear, then check texts, colours and started
 * intents. Others set the application's searchResultsLiveData directly and open the results list,
 * so the detail screen can be tested on chosen records. The last two check that only the latest
 * query follows data changes, and that a detail screen reached again by back shows its contact
 * alert once.
 */
package com.selvezo.replacementceilingsgrainger;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jsibbold.zoomage.ZoomageView;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;
import com.selvezo.replacementceilingsgrainger.fragments.MatchFragment;
import com.selvezo.replacementceilingsgrainger.fragments.MatchResultsFragment;
import com.selvezo.replacementceilingsgrainger.fragments.MatchSingleResultFragment;
import com.selvezo.replacementceilingsgrainger.fragments.ResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static com.selvezo.replacementceilingsgrainger.TestSupport.app;
import static com.selvezo.replacementceilingsgrainger.TestSupport.clickRow;
import static com.selvezo.replacementceilingsgrainger.TestSupport.destination;
import static com.selvezo.replacementceilingsgrainger.TestSupport.dialogMessage;
import static com.selvezo.replacementceilingsgrainger.TestSupport.openFromStart;
import static com.selvezo.replacementceilingsgrainger.TestSupport.query;
import static com.selvezo.replacementceilingsgrainger.TestSupport.rows;
import static com.selvezo.replacementceilingsgrainger.TestSupport.screen;
import static com.selvezo.replacementceilingsgrainger.TestSupport.searchItem;
import static com.selvezo.replacementceilingsgrainger.TestSupport.settle;
import static com.selvezo.replacementceilingsgrainger.TestSupport.startWithBundledData;
import static com.selvezo.replacementceilingsgrainger.TestSupport.text;
import static com.selvezo.replacementceilingsgrainger.TestSupport.view;
import static com.selvezo.replacementceilingsgrainger.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Item Select on the bundled records, and the result screens. */
@RunWith(RobolectricTestRunner.class)
public class MatchFlowTest {
    /**
     * Set again before each test by openMatch.
     */
    private MainActivity activity;

    @Before
    public void openMatch() {
        // Every test starts on the match tab through the start screen, with the same bundled
        // records loaded.
        activity = openFromStart(startWithBundledData(), R.id.tab_match);
    }

    private void pick(int row, String value) {
        // Opens the row's option list.
        view(activity, row).performClick();
        // Taps the option whose heading equals value.
        clickRow(activity, R.id.tvRowHeading, value);
        // pick returns only once the match screen is back and the row's subheading shows the
        // chosen value, so a search right after it sees the choice.
        waitFor(() -> screen(activity) instanceof MatchFragment
                && value.equals(((TextView) view(activity, row).findViewById(R.id.tvRowSubheading)).getText().toString()));
    }

    private void search() {
        view(activity, R.id.btnSearch).performClick();
    }

    /**
     * Each call takes the next started intent off the shadow's queue, or returns null when none is
     * left.
     */
    private Intent nextIntent() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void oneMatchOpensTheResultWithItsColours() {
        // Ultima matches a single record, so Search opens ResultFragment directly; the wait also
        // requires its short code, 1911.
        pick(R.id.ceilingVisual, "Ultima");
        search();
        waitFor(() -> screen(activity) instanceof ResultFragment && text(activity, R.id.tvArmstrongItemValue).equals("1911"));
        assertEquals("Ultima Square Tegular Fire Guard", text(activity, R.id.tvProductName));
        // This result screen shows no searched-for label on this route.
        assertEquals(View.GONE, view(activity, R.id.tvSearchedFor).getVisibility());
        ListView colours = (ListView) view(activity, R.id.lvColors);
        assertEquals(1, colours.getAdapter().getCount());
        // getView builds the first row outside the list, so its texts can be read and the row
        // clicked.
        View row = colours.getAdapter().getView(0, null, colours);
        assertEquals("Color: White", ((TextView) row.findViewById(R.id.tvColor)).getText().toString());
        assertEquals("Grainger 4MUL6", ((TextView) row.findViewById(R.id.tvNumber)).getText().toString());

        // Clicking a colour row opens the product page for that row's number.
        colours.performItemClick(row, 0, 0);
        assertEquals("https://www.grainger.com/product/4MUL6", nextIntent().getDataString());
        view(activity, R.id.btnSeeDetails).performClick();
        // The details URL carries both the line id and the short code.
        assertTrue(nextIntent().getDataString().contains("lineId=105&shortCode=1911"));
        view(activity, R.id.tvOnsiteAudit).performClick();
        waitFor(() -> destination(activity) == R.id.calendarFragment);
        // Reaching the schedule from here also tints the schedule tab icon red.
        assertEquals(new PorterDuffColorFilter(activity.getResources().getColor(R.color.grainger_red), PorterDuff.Mode.SRC_ATOP),
                activity.tabFragment.tabScheduleImage.getColorFilter());
    }

    @Test
    public void severalMatchesOpenTheListAndItsDetailScreen() {
        // Cirrus matches two records, so the results list opens instead of a single result.
        pick(R.id.ceilingVisual, "Cirrus");
        search();
        waitFor(() -> screen(activity) instanceof MatchResultsFragment && rows(activity, R.id.tvResultLineOne).size() == 2);
        assertEquals(Arrays.asList("Cirrus Beveled Tegular", "Cirrus Beveled Tegular High NRC"), rows(activity, R.id.tvResultLineOne));
        // The second line joins the item number and the dimensions with a dash.
        assertEquals("Armstrong Item Number: 584 - 24x24x3/4 in", rows(activity, R.id.tvResultLineTwo).get(0));

        // Tapping a row opens that record's detail screen.
        clickRow(activity, R.id.tvResultLineOne, "Cirrus Beveled Tegular High NRC");
        waitFor(() -> screen(activity) instanceof MatchSingleResultFragment && text(activity, R.id.tvArmstrongItemValue).equals("589"));
        assertEquals("4MUL5", text(activity, R.id.tvGraingerItemValue));
        assertEquals("24x24x3/4 in", text(activity, R.id.tvDimValue));
        // The sample image must have a drawable set.
        assertNotNull(((android.widget.ImageView) view(activity, R.id.ivSample)).getDrawable());
        view(activity, R.id.btnGraingerSite).performClick();
        assertEquals("https://www.grainger.com/product/4MUL5", nextIntent().getDataString());

        // Back returns to the list, and close returns to the match screen.
        activity.findViewById(R.id.tvBackButton).performClick();
        waitFor(() -> screen(activity) instanceof MatchResultsFragment);
        activity.findViewById(R.id.tvCloseButton).performClick();
        waitFor(() -> screen(activity) instanceof MatchFragment);
    }

    @Test
    public void noGraingerProductShowsTheNoResultsDialog() {
        // Searching Dune ends in the no-results dialog, whose third button opens the schedule.
        pick(R.id.ceilingVisual, "Dune");
        search();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button is looked up inside the dialog, not in the activity.
        TextView visit = dialog.findViewById(R.id.btn3);
        assertEquals(activity.getString(R.string.dialog_button_visit), visit.getText().toString());
        visit.performClick();
        waitFor(() -> destination(activity) == R.id.calendarFragment);
    }

    @Test
    public void nothingSelectedAsksForAnOptionAndClearResetsTheRows() {
        // With nothing chosen, Search only shows the select-an-option alert.
        search();
        assertEquals(activity.getString(R.string.select_option_alert), dialogMessage());

        pick(R.id.panelSize, "24IN x 48IN");
        pick(R.id.firePerformance, "Class A");
        // Clear resets every row; the wait gives the reset a chance to show before the subheading
        // is read.
        view(activity, R.id.btnClear).performClick();
        waitFor(() -> true);
        // A reset row shows No Selection, so the next search asks for an option again.
        assertEquals("No Selection", ((TextView) view(activity, R.id.panelSize).findViewById(R.id.tvRowSubheading)).getText().toString());
        search();
        assertEquals(activity.getString(R.string.select_option_alert), dialogMessage());
    }

    @Test
    public void thumbnailOpensTheFullImage() {
        // The grid size options carry thumbnails; the first row's thumbnail is tapped once 9/16IN
        // is listed.
        view(activity, R.id.gridSize).performClick();
        waitFor(() -> rows(activity, R.id.tvRowHeading).contains("9/16IN"));
        ((android.support.v7.widget.RecyclerView) view(activity, R.id.rvData)).getChildAt(0)
                .findViewById(R.id.ivMatchThumbnail).performClick();
        // The full image screen must show a drawable in its zoomable view.
        waitFor(() -> destination(activity) == R.id.fullImageFragment);
        assertNotNull(((ZoomageView) view(activity, R.id.ivImage)).getDrawable());
    }

    @Test
    public void canadaListsItsOwnRecordsOnEveryReturnAndLinksToTheCanadianSite() {
        // Switching the data set changes the label, the button text and the stored preference.
        view(activity, R.id.btnSwitchDataSet).performClick();
        assertEquals("Canada", text(activity, R.id.tvCurrentDataSet));
        assertEquals("SWITCH TO USA", text(activity, R.id.btnSwitchDataSet));
        assertEquals(true, app().getPreferenceData(Constants.PREF_USING_CANADIAN_DATA, false));

        // With this panel size chosen in the Canadian set, only three visuals remain, in this
        // order.
        pick(R.id.panelSize, "24IN x 48IN");
        view(activity, R.id.ceilingVisual).performClick();
        waitFor(() -> rows(activity, R.id.tvRowHeading).size() == 3);
        // Checked on each return to the list; the order must stay the same.
        assertEquals(Arrays.asList("Ceramaguard", "Fine Fissured", "Georgian"), rows(activity, R.id.tvRowHeading));
        clickRow(activity, R.id.tvRowHeading, "Fine Fissured");
        waitFor(() -> screen(activity) instanceof MatchFragment);
        search();
        waitFor(() -> screen(activity) instanceof ResultFragment && text(activity, R.id.tvArmstrongItemValue).equals("1728"));
        assertEquals("Fine Fissured Square Lay-In (Canada)", text(activity, R.id.tvProductName));
        ListView colours = (ListView) view(activity, R.id.lvColors);
        colours.performItemClick(colours.getAdapter().getView(0, null, colours), 0, 0);
        // The Canadian colour row links to a site search on the record's short code.
        assertEquals("https://www.grainger.ca/en/search/?text=AWI1728", nextIntent().getDataString());
    }

    /** The detail screen: fire resistive products in red, others in blue, and no Grainger number. */
    @Test
    public void detailScreenColoursAndContactAlert() {
        // Finds three US records by short code: ultima is fire resistive, cortega has a site
        // number, and dune has none.
        List<DBData> data = query(() -> app().getDb().dataDAO().getAllData());
        DBData ultima = null, dune = null, cortega = null;
        for (DBData d : data) {
            if (d.getShortCode().equals("1911")) ultima = d;
            if (d.getShortCode().equals("1774")) dune = d;
            if (d.getShortCode().equals("704")) cortega = d;
        }
        // Setting the LiveData directly skips any search and fixes the row order.
        app().searchResultsLiveData.setValue(Arrays.asList(ultima, dune, cortega));
        activity.navigateToTab(R.id.matchResultsFragment);
        waitFor(() -> rows(activity, R.id.tvResultLineOne).size() == 3);
        // Fire resistive records have that phrase appended to their first line.
        assertEquals("Ultima Square Tegular Fire Guard Fire Resistive", rows(activity, R.id.tvResultLineOne).get(0));
        assertEquals("Dune Angled Tegular", rows(activity, R.id.tvResultLineOne).get(1));

        clickRow(activity, R.id.tvResultLineOne, "Ultima Square Tegular Fire Guard Fire Resistive");
        waitFor(() -> screen(activity) instanceof MatchSingleResultFragment && text(activity, R.id.tvArmstrongItemValue).equals("1911"));
        // Fire resistive numbers are shown in red; the others, cortega here, in blue.
        assertEquals(activity.getResources().getColor(R.color.red), ((TextView) view(activity, R.id.tvGraingerItemValue)).getCurrentTextColor());
        activity.onBackPressed();

        clickRow(activity, R.id.tvResultLineOne, "Cortega Angled Tegular");
        waitFor(() -> screen(activity) instanceof MatchSingleResultFragment && text(activity, R.id.tvArmstrongItemValue).equals("704"));
        // Cortega's number is shown in blue, as a record that is not fire resistive.
        assertEquals(activity.getResources().getColor(R.color.blue), ((TextView) view(activity, R.id.tvGraingerItemValue)).getCurrentTextColor());
        assertEquals("4MUL3", text(activity, R.id.tvGraingerItemValue));
        activity.onBackPressed();

        clickRow(activity, R.id.tvResultLineOne, "Dune Angled Tegular");
        waitFor(() -> screen(activity) instanceof MatchSingleResultFragment && text(activity, R.id.tvArmstrongItemValue).equals("1774"));
        // A record without a site number hides the site button and shows the contact alert.
        assertEquals(View.INVISIBLE, view(activity, R.id.btnGraingerSite).getVisibility());
        assertEquals(activity.getString(R.string.contact_grainger_alert_message), dialogMessage());
    }

    /** Rewrites a data row, as a data refresh does, so that Room's queries emit again. */
    private static void touchData() {
        // The write goes through TestSupport.query like the reads do; the lambda returns null
        // because a value is required.
        query(() -> {
            app().getDb().dataDAO().insertSingleInstance(app().getDb().dataDAO().getAllData().get(0));
            return null;
        });
    }

    /**
     * Counts all dialogs shown so far, so tests compare against a count taken before acting.
     */
    private static int shownDialogs() {
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void onlyTheLatestSearchOfTheShownScreenFollowsDataChanges() {
        // Dune leads to the no-results dialog, which serves as a visible count of each time the
        // result is handled.
        pick(R.id.ceilingVisual, "Dune");
        int before = shownDialogs();
        search();
        waitFor(() -> shownDialogs() == before + 1);
        search();
        waitFor(() -> shownDialogs() == before + 2);
        // Two searches have shown two dialogs; one data change must add exactly one more, from the
        // latest search only.
        touchData();
        waitFor(() -> shownDialogs() >= before + 3);
        // settle gives a second, stale observer time to fire; the total must still equal before
        // plus 3.
        settle();
        assertEquals(before + 3, shownDialogs());

        // An Ultima search opens a result screen; after back, a data change must not reopen it.
        pick(R.id.ceilingVisual, "Ultima");
        search();
        waitFor(() -> screen(activity) instanceof ResultFragment);
        activity.onBackPressed();
        waitFor(() -> screen(activity) instanceof MatchFragment);
        // The screen must still be the match screen after the change has settled.
        touchData();
        settle();
        assertTrue(screen(activity) instanceof MatchFragment);
    }

    @Test
    public void aDetailScreenReturnedToShowsItsContactAlertOnce() {
        // All US records go into the list, so Dune is among the rows.
        app().searchResultsLiveData.setValue(query(() -> app().getDb().dataDAO().getAllData()));
        activity.navigateToTab(R.id.matchResultsFragment);
        clickRow(activity, R.id.tvResultLineOne, "Dune Angled Tegular");
        waitFor(() -> screen(activity) instanceof MatchSingleResultFragment);
        // Leaves the detail screen for the schedule, keeping it on the back stack.
        view(activity, R.id.tvOnsiteAudit).performClick();
        waitFor(() -> destination(activity) == R.id.calendarFragment);

        // Switches to Item Search and searches the first manufacturer for 1774, which opens
        // ResultFragment.
        activity.tabFragment.tabSearch.performClick();
        searchItem(activity, "Armstrong", "1774");
        waitFor(() -> screen(activity) instanceof ResultFragment);
        // Two backs go to the search screen and then the schedule; the third, counted below, must
        // land on the detail screen.
        activity.onBackPressed();
        activity.onBackPressed();
        // Counted just before the back that returns to the detail screen.
        int before = shownDialogs();
        activity.onBackPressed();
        waitFor(() -> screen(activity) instanceof MatchSingleResultFragment && shownDialogs() > before);
        assertEquals(activity.getString(R.string.contact_grainger_alert_message), dialogMessage());
        // Exactly one dialog is added: the contact alert, shown once on return and not repeated.
        assertEquals(before + 1, shownDialogs());
    }
}
