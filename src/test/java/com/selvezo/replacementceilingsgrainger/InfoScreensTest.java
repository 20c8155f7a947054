/*
 * Robolectric tests that open MainActivity on the Info, Help or Schedule tab. They check link span
 * colours, the intents started by tapping links, the viewer URL the PDF screen loads and its back
 * navigation, the help sections that open one at a time, and the mail buttons. Helpers find a text
 * span by the substring it covers, call a ClickableSpan directly, and wait for the PDF screen
 * before reading its WebView's last URL. Where mail is needed, installApp registers an ACTION_SEND
 * handler first; before that, the no-email alert is expected.
 */
package com.selvezo.replacementceilingsgrainger;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvezo.replacementceilingsgrainger.fragments.PDFFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.navigation.Navigation;

import static com.selvezo.replacementceilingsgrainger.TestSupport.destination;
import static com.selvezo.replacementceilingsgrainger.TestSupport.dialogMessage;
import static com.selvezo.replacementceilingsgrainger.TestSupport.installApp;
import static com.selvezo.replacementceilingsgrainger.TestSupport.openFromStart;
import static com.selvezo.replacementceilingsgrainger.TestSupport.screen;
import static com.selvezo.replacementceilingsgrainger.TestSupport.view;
import static com.selvezo.replacementceilingsgrainger.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Info, PDF, Help and Schedule screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * The link colour that every coloured span in these tests is compared against.
     */
    private static int red(MainActivity activity) {
        return activity.getResources().getColor(R.color.grainger_red);
    }

    /** The colour of the span that covers the part of the view's text. */
    private static int colourOf(TextView view, String part) {
        // The cast fails the test if the view's text carries no spans.
        Spanned text = (Spanned) view.getText();
        // Uses the first occurrence of the substring; if the substring is missing, start is -1 and
        // the span lookup below fails.
        int start = text.toString().indexOf(part);
        ForegroundColorSpan[] spans = text.getSpans(start, start + part.length(), ForegroundColorSpan.class);
        // The first overlapping span must start and end exactly at the substring. For example, a
        // 12-character part at index 10 needs a span from 10 to 22, so a wider or narrower span
        // fails.
        assertEquals(start, text.getSpanStart(spans[0]));
        assertEquals(start + part.length(), text.getSpanEnd(spans[0]));
        return spans[0].getForegroundColor();
    }

    private static void tapSpan(TextView view, String part) {
        // Calls onClick of the first clickable span over the substring directly, rather than
        // simulating a touch at its screen position.
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(part);
        text.getSpans(start, start + part.length(), ClickableSpan.class)[0].onClick(view);
    }

    private static String loadedPdf(MainActivity activity) {
        waitFor(() -> screen(activity) instanceof PDFFragment);
        // The WebView exists only in the PDF screen's layout, hence the wait above; the shadow
        // reports the URL last passed to it.
        return shadowOf((WebView) view(activity, R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void infoLinksOpenTheDialerMailPdfAndSchedule() {
        MainActivity activity = openFromStart(R.id.tab_info);
        TextView heading = (TextView) view(activity, R.id.textView5);
        // The heading must be drawn with the underline paint flag set.
        assertTrue((heading.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        TextView contact = (TextView) view(activity, R.id.textView25);
        assertTrue(contact.getText().toString().contains(Constants.REP_PHONE_DEFAULT));
        assertEquals(red(activity), colourOf(contact, Constants.REP_PHONE_DEFAULT));
        assertEquals(red(activity), colourOf((TextView) view(activity, R.id.textView16), activity.getString(R.string.matrix_link)));
        assertEquals(red(activity), colourOf((TextView) view(activity, R.id.textView19), activity.getString(R.string.audit_link)));

        // Tapping the phone span must start a dial intent.
        tapSpan(contact, Constants.REP_PHONE_DEFAULT);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The expected URI is a fixed digit string, not the span's displayed text.
        assertEquals("tel:15555550100", dial.getDataString());
        // With no app for ACTION_SEND, the email span shows the no-email alert; after installApp,
        // the same tap starts a send intent addressed to the email string resource.
        tapSpan(contact, activity.getString(R.string.grainger_account_manager_email));
        assertEquals(activity.getString(R.string.alert_no_email), dialogMessage());
        installApp(Intent.ACTION_SEND, "*/*");
        tapSpan(contact, activity.getString(R.string.grainger_account_manager_email));
        assertArrayEquals(new String[]{activity.getString(R.string.grainger_account_manager_email)},
                shadowOf(activity).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The techline entry is a plain clickable view rather than a span, and it dials the
        // techline number resource.
        view(activity, R.id.textView24).performClick();
        assertEquals("tel:" + activity.getString(R.string.techline_phone), shadowOf(activity).getNextStartedActivity().getDataString());

        // Each PDF loads in the WebView through a viewer prefix, followed by the base URL and then
        // the file's string resource.
        String viewer = "https://docs.google.com/gview?embedded=true&url=" + activity.getString(R.string.pdf_base_url);
        // The two arrays pair up by index: tapping links[i] must load pdfs[i].
        int[] links = {R.id.textView16, R.id.textView29, R.id.textView17};
        int[] pdfs = {R.string.pdf_crossover_us, R.string.pdf_crossover_ca, R.string.pdf_ceilings_brochure};
        for (int i = 0; i < links.length; i++) {
            view(activity, links[i]).performClick();
            assertEquals(viewer + activity.getString(pdfs[i]), loadedPdf(activity));
            // The activity's frameLayout must be hidden while a PDF is shown.
            assertEquals(View.GONE, activity.frameLayout.getVisibility());
            // Back must return to Info before the next link is tapped, because the links are
            // looked up in that screen's views.
            activity.findViewById(R.id.tvBackButton).performClick();
            waitFor(() -> destination(activity) == R.id.infoFragment);
        }
        // The audit link opens the schedule screen rather than a PDF.
        view(activity, R.id.textView19).performClick();
        waitFor(() -> destination(activity) == R.id.calendarFragment);
    }

    @Test
    public void pdfScreenWithoutArgumentSaysSoAndGoesBack() {
        MainActivity activity = openFromStart(R.id.tab_info);
        // An empty Bundle gives the PDF screen no document argument.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.PDFFragment, new Bundle());
        waitFor(() -> destination(activity) == R.id.infoFragment);
        // Without an argument, the PDF screen toasts and pops back to Info.
        assertEquals("No PDF found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpOpensOneSectionAtATimeAndSendsFeedback() {
        MainActivity activity = openFromStart(R.id.tab_help);
        // The help section is the one open at start.
        assertEquals(View.VISIBLE, view(activity, R.id.contentHelp).getVisibility());
        // Opening the search section closes the help section, swaps the two arrow icons and tints
        // the section icon red.
        view(activity, R.id.headerSearch).performClick();
        assertEquals(View.VISIBLE, view(activity, R.id.contentSearch).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.contentHelp).getVisibility());
        assertEquals(R.mipmap.expand_less, shadowOf(((ImageView) view(activity, R.id.arrowSearch)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.expand_more, shadowOf(((ImageView) view(activity, R.id.arrowHelp)).getDrawable()).getCreatedFromResId());
        assertEquals(new PorterDuffColorFilter(red(activity), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) view(activity, R.id.iconSearch)).getColorFilter());
        // A second tap on the same header closes its section again.
        view(activity, R.id.headerSearch).performClick();
        assertEquals(View.GONE, view(activity, R.id.contentSearch).getVisibility());

        // Both the search and select sections carry the fire resistance legend, each with a red
        // part and a blue part.
        for (int content : new int[]{R.id.contentSearch, R.id.contentSelect}) {
            TextView fire = view(activity, content).findViewById(R.id.tvFireResistance);
            assertEquals(red(activity), colourOf(fire, activity.getString(R.string.help_red)));
            assertEquals(activity.getResources().getColor(R.color.blue), colourOf(fire, activity.getString(R.string.help_blue)));
        }

        // Help is reopened first so the feedback button is showing. The first press shows the
        // alert; the press after installApp sets the mail subject.
        view(activity, R.id.headerHelp).performClick();
        view(activity, R.id.btnSubmitFeedback).performClick();
        assertEquals(activity.getString(R.string.alert_no_email), dialogMessage());
        // The handler is registered for the type that the feedback button's intent uses.
        installApp(Intent.ACTION_SEND, "plain/text");
        view(activity, R.id.btnSubmitFeedback).performClick();
        assertEquals(activity.getString(R.string.help_send_feedback_email_subject),
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void scheduleLinksTheGuideAndRequestsAnAssessment() {
        MainActivity activity = openFromStart(R.id.tab_schedule);
        TextView guide = (TextView) view(activity, R.id.tvFacAssessmentGuide);
        assertEquals(red(activity), colourOf(guide, activity.getString(R.string.guide_pdf_text)));
        // A send handler is installed first, so the request button starts the mail intent instead
        // of showing the alert.
        installApp(Intent.ACTION_SEND, "text/plain");
        view(activity, R.id.btnRequest).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.email_body), mail.getStringExtra(Intent.EXTRA_TEXT));

        // Passes once through waitFor before the guide text is tapped.
        waitFor(() -> true);
        guide.performClick();
        // Only the end of the URL is compared: the base URL followed by the facility assessment
        // file.
        assertTrue(loadedPdf(activity).endsWith(activity.getString(R.string.pdf_base_url) + activity.getString(R.string.pdf_facility_assessment)));
    }
}
