/*
 * Drives the app under Robolectric from its start screen into MainActivity and checks which
 * navigation destination and fragment are showing and how the bottom tabs are tinted. Each check
 * goes through TestSupport: openFromStart taps a start-screen tab and builds MainActivity from the
 * intent that tap starts, destination reads the nav controller's current id, and screen returns
 * the fragment inside the nav host. Tab tints are compared with assertEquals on whole filters, so
 * the app's filter must match both the colour and the SRC_ATOP mode.
 */
package com.selvezo.replacementceilingsgrainger;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import com.selvezo.replacementceilingsgrainger.fragments.CalendarFragment;
import com.selvezo.replacementceilingsgrainger.fragments.HelpFragment;
import com.selvezo.replacementceilingsgrainger.fragments.InfoFragment;
import com.selvezo.replacementceilingsgrainger.fragments.MatchFragment;
import com.selvezo.replacementceilingsgrainger.fragments.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.selvezo.replacementceilingsgrainger.TestSupport.destination;
import static com.selvezo.replacementceilingsgrainger.TestSupport.openFromStart;
import static com.selvezo.replacementceilingsgrainger.TestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start screen's tabs, the bottom tab bar, Back and Up. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Builds the filter a tab image is expected to carry: the colour resource resolved through the
     * activity's resources, blended with SRC_ATOP.
     */
    private static PorterDuffColorFilter tint(MainActivity activity, int color) {
        return new PorterDuffColorFilter(activity.getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    @Test
    public void eachStartTabOpensItsScreenWithItsTabRed() {
        // Each row holds a start-screen tab id, the destination it should land on, and the
        // bottom-bar image that should turn red. Row i lines up with screens[i], so both arrays
        // must keep the same order and length.
        int[][] tabs = {
                {R.id.tab_info, R.id.infoFragment, R.id.tab_info_image},
                {R.id.tab_help, R.id.helpFragment, R.id.tab_help_image},
                {R.id.tab_match, R.id.matchFragment, R.id.tab_match_image},
                {R.id.tab_search, R.id.searchFragment, R.id.tab_search_image},
                {R.id.tab_schedule, R.id.calendarFragment, R.id.tab_schedule_image}};
        Class<?>[] screens = {InfoFragment.class, HelpFragment.class, MatchFragment.class, SearchFragment.class,
                CalendarFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // A new StartActivity and MainActivity are built for each row, so one tab's navigation
            // never carries into the next check.
            MainActivity activity = openFromStart(tabs[i][0]);
            assertEquals(tabs[i][1], destination(activity));
            assertTrue(screens[i].isInstance(screen(activity)));
            // The tab images belong to the activity's tabFragment, not to the screen fragment, so
            // they are looked up from its view.
            ImageView image = activity.tabFragment.getView().findViewById(tabs[i][2]);
            assertEquals(tint(activity, R.color.grainger_red), image.getColorFilter());
        }
    }

    @Test
    public void bottomTabBarSwitchesScreensAndBackReturns() {
        // Info, then Match, then Help builds a back stack of three screens, which Back and Up then
        // unwind one step at a time.
        MainActivity activity = openFromStart(R.id.tab_info);
        activity.tabFragment.tabMatch.performClick();
        assertTrue(screen(activity) instanceof MatchFragment);
        assertEquals(tint(activity, R.color.grainger_red), activity.tabFragment.tabMatchImage.getColorFilter());
        // Selecting Match must also repaint the previously selected Info image gray, not only tint
        // the new one red.
        assertEquals(tint(activity, R.color.gray), activity.tabFragment.tabInfoImage.getColorFilter());

        activity.tabFragment.tabHelp.performClick();
        assertTrue(screen(activity) instanceof HelpFragment);

        // Back pops only Help, returning to Match. Up must then report that it handled the event
        // and land on the Info destination, the screen opened first.
        activity.onBackPressed();
        assertTrue(screen(activity) instanceof MatchFragment);
        assertTrue(activity.onSupportNavigateUp());
        assertEquals(R.id.infoFragment, destination(activity));
        assertTrue(screen(activity) instanceof InfoFragment);
    }
}
