/*
 * Screen offering a facility assessment guide and an emailed request for an in-person assessment,
 * with the bottom navigation shown and a logo-only toolbar. Once the activity exists it colours
 * and underlines the guide phrase inside its text view. Tapping that text records an analytics
 * event and navigates to the PDF screen with the guide URL in a bundle. The request button records
 * an event and opens an email app, or shows the noEmail message when none exists.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.selvezo.replacementceilingsgrainger.Analytics;
import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.R;

public class CalendarFragment extends BaseFragment {
    private String TAG = getClass().getSimpleName();
    /**
     * Hides the base field of the same name; both are set to the activity in onCreate, and
     * clickRequest reads this one.
     */
    Context context;

    @BindString(R.string.guide_pdf_text) String pdfLink;
    @BindString(R.string.help_send_feedback_email_address) String emailToGrainger;
    @BindString(R.string.email_subject) String emailSubject;
    @BindString(R.string.email_body) String emailBody;

    @BindView(R.id.tvFacAssessmentGuide) TextView tvFacAssessmentGuide;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    /**
     * Bound views exist here because onCreateView has already run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showBottomNav();
        displayTextAsLink(tvFacAssessmentGuide, pdfLink);
    }

    @Override
    public int setActionbarVisibility() {
        return Constants.NO_BUTTONS;
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar, parent, false);
    }

    /**
     * Styles the first occurrence of str, e.g. "guide" in "Read the guide here" spans 9 to 14; str
     * must occur, since indexOf returns -1 otherwise and setSpan rejects a negative start.
     */
    private void displayTextAsLink(TextView tv, String str) {
        CharSequence text = tv.getText();
        SpannableString spannableString = new SpannableString(text);
        int linkPosStart = tv.getText().toString().indexOf(str);
        int linkPosEnd = linkPosStart + str.length();
        int grainger_red = getResources().getColor(R.color.grainger_red);

        // EXCLUSIVE_EXCLUSIVE leaves text later inserted at either edge unstyled.
        spannableString.setSpan(new ForegroundColorSpan(grainger_red), linkPosStart, linkPosEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), linkPosStart, linkPosEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @OnClick(R.id.tvFacAssessmentGuide)
    void clickPDFLink() {
        String url = getString(R.string.pdf_facility_assessment);
        Analytics.trackActionLinkWithText("Facility Assessment", url, "Info");
        Bundle b = new Bundle();
        // The PDF screen reads the URL under Constants.PDF_URL.
        b.putString(Constants.PDF_URL, url);
        nc.navigate(R.id.action_calendarFragment_to_PDFFragment, b);
    }

    @OnClick(R.id.btnRequest)
    void clickRequest() {
        Analytics.trackActionLinkWithText("Request In-person Ceiling Assessment", emailToGrainger, "Info");
        String[] emailto = {emailToGrainger};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // Plain text, unlike the base photo emails, since nothing is attached.
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailto);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(emailIntent);
        } else showIntentErrorDialog(noEmail);
    }
}
