/*
 * Accordion help screen with six sections, each made of a header, a content block, an arrow and an
 * icon. onActivityCreated gathers the contents, arrows and icons into three parallel lists. Each
 * header click notes whether its own section is collapsed, collapses every section through
 * closeAllHelpSections, and reopens its own only if it was collapsed. At most one section is open,
 * and tapping an open header closes it. The screen also colors two keywords in two help texts and
 * has a feedback button that opens an email app, or shows an error dialog when no app can take the
 * intent.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.selvezo.replacementceilingsgrainger.Analytics;
import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.R;

import java.util.ArrayList;

public class HelpFragment extends BaseFragment {

    /**
     * Recipient and subject of the feedback email, read from string resources.
     */
    @BindString(R.string.help_send_feedback_email_subject)
    String helpEmailSubject;
    @BindString(R.string.help_send_feedback_email_address)
    String helpEmailTo;

    @BindView(R.id.headerPhoto)
    LinearLayout headerPhoto;
    @BindView(R.id.headerSearch)
    LinearLayout headerSearch;
    @BindView(R.id.headerSelect)
    LinearLayout headerSelect;
    @BindView(R.id.headerSchedule)
    LinearLayout headerSchedule;
    @BindView(R.id.headerHelp)
    LinearLayout headerHelp;
    @BindView(R.id.headerInfo)
    LinearLayout headerInfo;
    @BindView(R.id.iconPhoto)
    ImageView iconPhoto;
    @BindView(R.id.iconSearch)
    ImageView iconSearch;
    @BindView(R.id.iconSelect)
    ImageView iconSelect;
    @BindView(R.id.iconSchedule)
    ImageView iconSchedule;
    @BindView(R.id.iconHelp)
    ImageView iconHelp;
    @BindView(R.id.iconInfo)
    ImageView iconInfo;

    @BindView(R.id.contentPhoto)
    LinearLayout contentPhoto;
    @BindView(R.id.contentSearch)
    LinearLayout contentSearch;
    @BindView(R.id.contentSelect)
    LinearLayout contentSelect;
    @BindView(R.id.contentSchedule)
    LinearLayout contentSchedule;
    @BindView(R.id.contentHelp)
    LinearLayout contentHelp;
    @BindView(R.id.contentInfo)
    LinearLayout contentInfo;

    @BindView(R.id.arrowPhoto)
    ImageView arrowPhoto;
    @BindView(R.id.arrowSearch)
    ImageView arrowSearch;
    @BindView(R.id.arrowSelect)
    ImageView arrowSelect;
    @BindView(R.id.arrowSchedule)
    ImageView arrowSchedule;
    @BindView(R.id.arrowHelp)
    ImageView arrowHelp;
    @BindView(R.id.arrowInfo)
    ImageView arrowInfo;

    /**
     * Filled in onActivityCreated in the order help, info, photo, select, search, schedule.
     * closeAllHelpSections resets every entry, so a new section has to be added to all three
     * lists.
     */
    ArrayList<LinearLayout> allHelpContent;
    ArrayList<ImageView> allArrows;
    ArrayList<ImageView> allIcons;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showBottomNav();

        allArrows = new ArrayList<>();
        allArrows.add(arrowHelp);
        allArrows.add(arrowInfo);
        allArrows.add(arrowPhoto);
        allArrows.add(arrowSelect);
        allArrows.add(arrowSearch);
        allArrows.add(arrowSchedule);

        allHelpContent = new ArrayList<>();
        allHelpContent.add(contentHelp);
        allHelpContent.add(contentInfo);
        allHelpContent.add(contentPhoto);
        allHelpContent.add(contentSelect);
        allHelpContent.add(contentSearch);
        allHelpContent.add(contentSchedule);

        allIcons = new ArrayList<>();
        allIcons.add(iconHelp);
        allIcons.add(iconInfo);
        allIcons.add(iconPhoto);
        allIcons.add(iconSelect);
        allIcons.add(iconSearch);
        allIcons.add(iconSchedule);

        // Two toggles of the help section. If help starts collapsed, the first call opens it and
        // the second closes everything, leaving down arrows and gray icons. If help starts open,
        // the order reverses and help ends open.
        helpHeaderClick();
        helpHeaderClick();

        //Needed to change the font color of a single word in a string
        TextView tvFireResistanceSearch = contentSearch.findViewById(R.id.tvFireResistance);
        // The second call keeps the red span from the first, because SpannableString copies the
        // spans of the Spanned text it wraps.
        changeTextToColor(tvFireResistanceSearch, getString(R.string.help_red), getResources().getColor(R.color.grainger_red));
        changeTextToColor(tvFireResistanceSearch, getString(R.string.help_blue), getResources().getColor(R.color.blue));

        // The same id also occurs inside the search content, so each lookup is scoped to its own
        // container rather than to the whole view.
        TextView tvFireResistanceKnow = contentSelect.findViewById(R.id.tvFireResistance);
        changeTextToColor(tvFireResistanceKnow, getString(R.string.help_red), getResources().getColor(R.color.grainger_red));
        changeTextToColor(tvFireResistanceKnow, getString(R.string.help_blue), getResources().getColor(R.color.blue));
    }

    @Override
    public int setActionbarVisibility() {
        return Constants.NO_BUTTONS;
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, parent, false);
    }

    /**
     * Collapses every section: content GONE, arrow set to expand_more, icon gray. All six header
     * handlers use it as their reset step.
     */
    void closeAllHelpSections() {
        for (LinearLayout help : allHelpContent) {
            help.setVisibility(View.GONE);
        }
        for (ImageView arrow : allArrows) {
            arrow.setImageResource(R.mipmap.expand_more);
        }

        for (ImageView icon : allIcons) {
            icon.setColorFilter(getResources().getColor(R.color.gray));
        }
    }

    /**
     * Example: tapping Help while Info is open finds contentHelp GONE, so isOpen is true; the
     * reset closes Info, then Help is shown with expand_less and a red icon. Tapping Help again
     * finds it VISIBLE, resets, and leaves every section closed.
     */
    @OnClick(R.id.headerHelp)
    void helpHeaderClick() {
        // Read before the reset: after closeAllHelpSections every section is GONE, so a later
        // check would always reopen the section.
        Boolean  isOpen = contentHelp.getVisibility() == View.GONE ? true : false;
        closeAllHelpSections();
        if (isOpen) {
            contentHelp.setVisibility(View.VISIBLE);
            arrowHelp.setImageResource(R.mipmap.expand_less);
            iconHelp.setColorFilter(getResources().getColor(R.color.grainger_red));
        }
    }

    @OnClick(R.id.headerInfo)
    void infoHeaderClick() {
        Boolean isOpen = contentInfo.getVisibility() == View.GONE ? true : false;
        closeAllHelpSections();
        if (isOpen) {
            contentInfo.setVisibility(View.VISIBLE);
            arrowInfo.setImageResource(R.mipmap.expand_less);
            iconInfo.setColorFilter(getResources().getColor(R.color.grainger_red));
        }
    }
    @OnClick(R.id.headerPhoto)
    void photoHeaderClick() {
        Boolean isOpen = contentPhoto.getVisibility() == View.GONE ? true : false;
        closeAllHelpSections();
        if (isOpen) {
            contentPhoto.setVisibility(View.VISIBLE);
            arrowPhoto.setImageResource(R.mipmap.expand_less);
            iconPhoto.setColorFilter(getResources().getColor(R.color.grainger_red));
        }
    }
    @OnClick(R.id.headerSelect)
    void selectHeaderClick() {
        Boolean isOpen = contentSelect.getVisibility() == View.GONE ? true : false;
        closeAllHelpSections();
        if (isOpen) {
            contentSelect.setVisibility(View.VISIBLE);
            arrowSelect.setImageResource(R.mipmap.expand_less);
            iconSelect.setColorFilter(getResources().getColor(R.color.grainger_red));
        }
    }
    @OnClick(R.id.headerSearch)
    void searchHeaderClick() {
        Boolean isOpen = contentSearch.getVisibility() == View.GONE ? true : false;
        closeAllHelpSections();
        if (isOpen) {
            contentSearch.setVisibility(View.VISIBLE);
            arrowSearch.setImageResource(R.mipmap.expand_less);
            iconSearch.setColorFilter(getResources().getColor(R.color.grainger_red));
        }
    }
    @OnClick(R.id.headerSchedule)
    void scheduleHeaderClick() {
        Boolean isOpen = contentSchedule.getVisibility() == View.GONE ? true : false;
        closeAllHelpSections();
        if (isOpen) {
            contentSchedule.setVisibility(View.VISIBLE);
            arrowSchedule.setImageResource(R.mipmap.expand_less);
            iconSchedule.setColorFilter(getResources().getColor(R.color.grainger_red));
        }
    }

    /**
     * Records the tap, then builds an ACTION_SEND intent with the resource address and subject.
     * resolveActivity checks that some app can handle it; if none can, an error dialog is shown
     * instead, since startActivity would throw ActivityNotFoundException.
     */
    @OnClick(R.id.btnSubmitFeedback)
    void submitFeedbackClick() {
        Analytics.trackActionLinkWithText("Submit Feedback", helpEmailTo, "Help");
        String[] TO = { helpEmailTo };
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, helpEmailSubject);

        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(emailIntent);
        } else {
            showIntentErrorDialog(noEmail);
        }
    }

    /**
     * Colors only the first occurrence of placardKeyword, and the keyword must be present, since
     * indexOf returns -1 otherwise. Example: in "Look for red" the keyword "red" gives start 9 and
     * end 12.
     */
    void changeTextToColor(TextView textView, String placardKeyword, int color) {
        CharSequence originalText = textView.getText();
        SpannableString newString = new SpannableString(originalText);
        final int redStart = textView.getText().toString().indexOf(placardKeyword);
        final int redEnd = redStart + placardKeyword.length();

        // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge of
        // the word. The SPANNABLE buffer keeps the spans in the view, so a later call can add
        // more.
        newString.setSpan(new ForegroundColorSpan(color), redStart, redEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(newString, TextView.BufferType.SPANNABLE);
    }
}
