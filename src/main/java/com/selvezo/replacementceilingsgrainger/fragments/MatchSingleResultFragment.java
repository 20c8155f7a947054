/*
 * Shows the details of one product chosen on the results screen. onActivityCreated hides the
 * bottom navigation and observes showSearchText to show or hide the "You searched for" header and
 * the disclaimer. It also observes selectedResultLiveData: a non-null item is stored in current
 * and drawn by updateUI, while a null item sends the user back. A button opens a web page built
 * from a resource prefix plus the last entry of current.getGraingerIDs(). The audit text is styled
 * as a link and navigates to the calendar screen.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.Utils;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;
import com.selvezo.replacementceilingsgrainger.views.SearchDataToPass;

public class MatchSingleResultFragment extends BaseFragment
{
    private String TAG = getClass().getSimpleName();

    /**
     * Set only by the selectedResultLiveData observer. clickGraingerSite reads it, and any
     * exception that causes there is caught and shown as a dialog.
     */
    DBData current;
    Context context;

    /**
     * These three are refreshed from every SearchDataToPass emission and used to build the header
     * text.
     */
    private boolean showText;
    private String showMFG;
    private String showItem;

    @BindString(R.string.res_audit_text) String auditFull;
    /**
     * This string must occur inside the text of tvOnsiteAudit, because displayTextAsLink styles
     * the part of that text that matches it.
     */
    @BindString(R.string.res_audit_link) String auditLink;

    @BindView(R.id.tvDisclaimer) TextView tvDisclaimer;
    @BindView(R.id.tvArmstrongItemValue) TextView tvArmstrongItemValue;
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.ivSample) ImageView ivSample;

    @BindView(R.id.tvGraingerItemLabel) TextView tvGraingerItemLabel;
    @BindView(R.id.tvGraingerItemValue) TextView tvGraingerItemValue;
    @BindView(R.id.btnGraingerSite) Button btnGraingerSite;

    @BindView(R.id.tvDimValue) TextView tvDimValue;
    @BindView(R.id.tvGridValue) TextView tvGridValue;
    @BindView(R.id.tvEdgeValue) TextView tvEdgeValue;
    @BindView(R.id.tvFireValue) TextView tvFireValue;
    @BindView(R.id.tvNRCValue) TextView tvNRCValue;
    @BindView(R.id.tvCACValue) TextView tvCACValue;
    @BindView(R.id.tvHumidityValue) TextView tvHumidityValue;
    @BindView(R.id.tvOnsiteAudit) TextView tvOnsiteAudit;

    @BindView(R.id.tvSearchedFor) TextView tvSearchedFor;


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
        hideBottomNav();

        mApplication.showSearchText.observe
        (
            getViewLifecycleOwner(), new Observer<SearchDataToPass>()
            {
                @Override
                public void onChanged(@Nullable SearchDataToPass dataToPass)
                {
                    showText = dataToPass.isShowText();

                    showMFG = dataToPass.getMfg();
                    showItem = dataToPass.getItemNum();

                    if (showText)
                    {
                        tvSearchedFor.setVisibility(View.VISIBLE);

                        // Builds a three-line header; for example, manufacturer "X" and item "123"
                        // give "You searched for:\nManufacturer X\nItem Number 123".
                        String what_i_searched_for = "You searched for:\nManufacturer " + showMFG + "\nItem Number " + showItem;
                        tvSearchedFor.setText(what_i_searched_for);
                        tvDisclaimer.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        // GONE removes the header and disclaimer from the layout entirely, unlike
                        // the INVISIBLE used for the item fields in updateUI.
                        tvSearchedFor.setVisibility(View.GONE);
                        tvDisclaimer.setVisibility(View.GONE);
                    }
                }
            }
        );

        // Observe our LiveData object for a change.
        // Update the UI when we're given a response.
        mApplication.selectedResultLiveData.observe
        (
            getViewLifecycleOwner(), new Observer<DBData>()
            {
                @Override
                public void onChanged(@Nullable DBData selectedResult)
                {
                    if (selectedResult != null)
                    {

                        // Determine the Grainger, USG and CEL statuses of the current product
                        selectedResult.determineGraingerStatus();
                        selectedResult.determineUSGStatus();
                        selectedResult.determineCELStatus();

                        // Kept so that clickGraingerSite can build the web address later from the
                        // same item.
                        current = selectedResult;
                        updateUI();
                    }
                    else
                    {
                        // With no selected item there is nothing to show, so the screen is left
                        // through a back press.
                        getActivity().onBackPressed();
                    }
                }
            }
        );

        // Runs once, on the text the layout already supplies, so the styling does not depend on
        // which item is selected.
        displayTextAsLink(tvOnsiteAudit, auditLink);

    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_single_result, parent, false);
    }

    /*******************************/
    /* private                     */
    /*******************************/

    private void updateUI()
    {
        // Reads every field from current, so it must run only after the observer has stored an
        // item.
        tvDescription.setText(current.getDescription());
        ivSample.setImageDrawable(Utils.getMatchingImage(context,current.getSurfaceFamilyImageEnlarge()));

        tvArmstrongItemValue.setText(current.getShortCode());

        // A null or empty ID list hides the label, value and button with INVISIBLE, which keeps
        // their space in the layout. It then shows an error dialog on every updateUI call.
        if(current.getGraingerIDs() != null && current.getGraingerIDs().size() > 0)
        {
            // With IDs [A, B] the value shows B; clickGraingerSite uses the same last index, so
            // the link matches the displayed ID.
            tvGraingerItemLabel.setVisibility(View.VISIBLE);
            tvGraingerItemValue.setVisibility(View.VISIBLE);
            btnGraingerSite.setVisibility(View.VISIBLE);

            // Always take the last grainger ID
            tvGraingerItemValue.setText(current.getGraingerIDs().get(current.getGraingerIDs().size()-1));
        }
        else
        {
            tvGraingerItemLabel.setVisibility(View.INVISIBLE);
            tvGraingerItemValue.setVisibility(View.INVISIBLE);
            btnGraingerSite.setVisibility(View.INVISIBLE);

            // Store the message
            final String message = getString(R.string.contact_grainger_alert_message);

            // Show the dialog
            showIntentErrorDialog(message);
        }

        // Make the grainger values red or blue based on the fire performance level.
        if(current.getFirePerformanceLevelName().equalsIgnoreCase(getString(R.string.fire_resist_match)))
        {
            // The comparison ignores case and uses the fire_resist_match string resource; any
            // other level name turns both views blue.
            tvGraingerItemLabel.setTextColor(ContextCompat.getColor(context, R.color.red));
            tvGraingerItemValue.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
        else
        {
            tvGraingerItemLabel.setTextColor(ContextCompat.getColor(context, R.color.blue));
            tvGraingerItemValue.setTextColor(ContextCompat.getColor(context, R.color.blue));
        }

        String dim_x = current.getDim_width_value();
        String dim_y = current.getDim_length_value();
        String dim_z = current.getDim_thickness_value();
        String dim_uom = current.getDim_width_uom();

        // Width, length and thickness all use the width's unit; for example "24", "48", "0.75" and
        // "in" give "24x48x0.75 in".
        String dim_string = dim_x +  "x" + dim_y + "x" + dim_z + " " + dim_uom;

        tvDimValue.setText(dim_string);

        tvGridValue.setText(current.getDim_gridwidth_display());
        tvEdgeValue.setText(current.getEdgeProfileTypeName());
        tvFireValue.setText(current.getFirePerformanceLevelName());
        tvNRCValue.setText(current.getNrcValue());
        tvCACValue.setText(current.getCacValue());

        tvHumidityValue.setText(current.getHumidityResistantLevelName());

    }

    /************************************/
    /* onClick - butterknife            */
    /************************************/

    @OnClick(R.id.btnGraingerSite)
    void clickGraingerSite()
    {
        try
        {
            // Any exception from here on is caught: a null current, an empty ID list, or no app
            // able to handle the VIEW intent. It is logged and shown as the web_link_error dialog.
            String web_url = getString(R.string.grainger_website_prefix);

            // Always take the last grainger ID
            web_url += current.getGraingerIDs().get(current.getGraingerIDs().size()-1);

            // If no exceptions are thrown, launch our web intent...
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(web_url));
            startActivity(intent);
        }
        catch (Exception ex)
        {
            Log.d(TAG, "Web intent exception " + ex.getLocalizedMessage());

            // Store the message
            final String message = getString(R.string.web_link_error);

            // Show the dialog
            showIntentErrorDialog(message);
        }
    }

    @OnClick(R.id.tvOnsiteAudit)
    void clickAuditLink()
    {
        // Navigates straight to a destination id rather than through an action.
        nc.navigate(R.id.calendarFragment);
    }

    /************************************/
    /* private                          */
    /************************************/

    private void displayTextAsLink(TextView tv, String text)
    {
        // Colors and underlines the first occurrence of text inside tv's current text. For
        // example, with "Book an on-site audit" and text "audit", start is 16 and end is 21. The
        // spans cover only that range, and the rest of the string keeps its normal look.
        SpannableString ss = new SpannableString(tv.getText());
        int start = tv.getText().toString().indexOf(text);
        int end = start + text.length();
        int color = getResources().getColor(R.color.grainger_red);
        ss.setSpan(new ForegroundColorSpan(color),start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss, TextView.BufferType.SPANNABLE);
    }
}
