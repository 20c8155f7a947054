/*
 * Shows one selected product's attributes, its colour variants and an optional "searched for"
 * line, driven by two LiveData values on the application object. When selectedResultLiveData
 * emits, the item's status flags are computed, the item is stored in current, and updateUI fills
 * the text views and colour list; a null value sends the user back. Tapping a colour opens an
 * external product page and logs an analytics event. The details button opens a full product page,
 * and the audit text switches the tab host to the calendar tab. seeFullDetailsClick reads current,
 * so it relies on a value having been emitted first.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.selvezo.replacementceilingsgrainger.Analytics;
import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.MainActivity;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.adapters.ColorListAdapter;
import com.selvezo.replacementceilingsgrainger.beans.XoverBean;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;

import java.util.ArrayList;
import java.util.List;

public class ResultFragment extends BaseFragment {

    private String TAG = this.getClass().getSimpleName();
    Context context;
    /**
     * Last non-null item from selectedResultLiveData; stays null until the first emission.
     */
    DBData current;

    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvSearchedForLabel)
    TextView tvSearchedForLabel;
    @BindView(R.id.tvSearchedFor)
    TextView tvSearchedFor;
    @BindView(R.id.tvArmstrongItemValue)
    TextView tvArmstrongItemValue;
    @BindView(R.id.tvDimValue)
    TextView tvDimValue;
    @BindView(R.id.tvGridValue)
    TextView tvGridValue;
    @BindView(R.id.tvEdgeValue)
    TextView tvEdgeValue;
    @BindView(R.id.tvFireValue)
    TextView tvFireValue;
    @BindView(R.id.tvNRCValue)
    TextView tvNRCValue;
    @BindView(R.id.tvCACValue)
    TextView tvCACValue;
    @BindView(R.id.tvHumidityValue)
    TextView tvHumidityValue;
    @BindView(R.id.tvOnsiteAudit)
    TextView tvOnsiteAudit;
    @BindView(R.id.lvColors)
    ListView lvColors;


    /**
     * Substring of the audit text that displayTextAsLink colours and underlines.
     */
    @BindString(R.string.res_audit_link)
    String auditLink;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideBottomNav();

        // Both observers are tied to this fragment's view and are removed once the view is
        // destroyed.
        mApplication.showSearchText.observe(getViewLifecycleOwner(), data -> {
            // isShowText sets the visibility of the label and the value together, so the two are
            // never shown apart.
            if (data.isShowText()) {
                // A null manufacturer falls back to a fixed default name; for example, mfg "X"
                // with item number "123" displays "X 123".
                String mfg = data.getMfg() == null ? "Grainger" : data.getMfg();

                tvSearchedForLabel.setVisibility(View.VISIBLE);
                tvSearchedFor.setVisibility(View.VISIBLE);
                tvSearchedFor.setText(mfg + " " + data.getItemNum());
            } else {
                tvSearchedForLabel.setVisibility(View.GONE);
                tvSearchedFor.setVisibility(View.GONE);
            }
        });

        mApplication.selectedResultLiveData.observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                // The three status calls run before current is replaced, so updateUI and the click
                // handlers read flags computed for this item.
                data.determineGraingerStatus();
                data.determineUSGStatus();
                data.determineCELStatus();

                current = data;
                updateUI();
            } else {
                // A null selection is treated as nothing to show, and the screen is left.
                getActivity().onBackPressed();
            }
        });

        // Runs after both observers are registered, on whatever text the layout gave
        // tvOnsiteAudit.
        displayTextAsLink(tvOnsiteAudit, auditLink);
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_result, parent, false);
    }

    @Override
    public int setActionbarVisibility() {
        return Constants.NO_BUTTONS;
    }

    private void updateUI() {
        tvProductName.setText(current.getDescription());
        tvArmstrongItemValue.setText(current.getShortCode());
        tvDimValue.setText(current.getDim_display());
        tvGridValue.setText(current.getDim_gridwidth_display());
        tvEdgeValue.setText(current.getEdgeProfileTypeName());
        tvFireValue.setText(current.getFirePerformanceLevelName());
        tvNRCValue.setText(current.getNrcValue());
        tvCACValue.setText(current.getCacValue());
        tvHumidityValue.setText(current.getHumidityResistantLevelName());

        // The item's list is copied, so the filter below works on a snapshot rather than on the
        // item's own list.
        ArrayList<XoverBean> xoverBeans = new ArrayList<>(current.getXover());

        // keep only the xover items that have a color
        ArrayList<XoverBean> items = new ArrayList<>();
        // Dropping items without a colour lets the click handler call xb.getColor().getLabel()
        // without a null check.
        for(XoverBean xb : xoverBeans)
            if(xb.getColor() != null)
                items.add(xb);

        ColorListAdapter adapter = new ColorListAdapter(context, items);
        lvColors.setAdapter(adapter);

        // The listener reads current when clicked, not when it is set, so it always uses the item
        // shown most recently.
        lvColors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                XoverBean xb = (XoverBean) parent.getItemAtPosition(position);

                String url, toAnalytics;
                Intent intent;

                List<String> ids = current.getGraingerIDs();
                // With no IDs the click does nothing: no URL, no analytics event and no intent.
                if(ids.size() > 0) {
                    String graingerUrl = "https://www.grainger.com/product/" + ids.get(0);
                    String graingerUrlCanada = "https://www.grainger.ca/en/search/?text=AWI" + current.getShortCode();

                    // Canadian data uses a search URL keyed by the short code; other data links to
                    // the product page of the first ID, e.g. IDs ["4XY"] give ".../product/4XY".
                    url = mApplication.isUsingCanadianData()
                            ? graingerUrlCanada
                            : graingerUrl;

                    // Example: colour label "White", isGrainger false and xover item "123" give
                    // "Color: White, Item Number: 123"; when isGrainger is true, a fixed word is
                    // inserted before "Item Number".
                    toAnalytics = "Color: " + xb.getColor().getLabel() + ", " +
                            (current.isGrainger() ? "Grainger " : "") +
                            "Item Number: " + xb.getXoverItem();
                    Analytics.trackActionLinkWithText(toAnalytics, url, "Item Detail");

                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick (R.id.btnSeeDetails)
    void seeFullDetailsClick() {
        String trackingAppId = getString(R.string.api_tracking_app_id);
        // The link carries the line ID, the short code and the tracking app id from resources as
        // query parameters.
        String url = "https://www.armstrongceilings.com/commercial/en.findproductpage.html?lineId=" + current.getLineId() + "&shortCode=" + current.getShortCode() + "&etid=" + trackingAppId;
        Analytics.trackActionLinkWithText("See Full Details", url, "Item Detail");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @OnClick (R.id.tvOnsiteAudit)
    void clickAuditLink() {
        // Assumes the host activity is MainActivity and that its tabFragment and tabScheduleImage
        // already exist; after switching tabs, the schedule icon is tinted with the grainger_red
        // colour.
        final MainActivity activity = (MainActivity) getActivity();
        activity.tabFragment.navigateToTab(R.id.calendarFragment);
        activity.tabFragment.tabScheduleImage.setColorFilter(getResources().getColor(R.color.grainger_red));
    }

    /**
     * Colours and underlines the first occurrence of link in the view's current text; for example,
     * text "Book an audit now" with link "audit" gives the span [8, 13).
     */
    private void displayTextAsLink(TextView tv, String link) {
        SpannableString ss = new SpannableString(tv.getText());
        int ulStart = tv.getText().toString().indexOf(link);
        int ulEnd = ulStart + link.length();

        int red = getResources().getColor(R.color.grainger_red);
        ss.setSpan(new ForegroundColorSpan(red), ulStart, ulEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), ulStart, ulEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The SPANNABLE buffer type keeps the spans attached to the text held by the view.
        tv.setText(ss, TextView.BufferType.SPANNABLE);
    }
}
