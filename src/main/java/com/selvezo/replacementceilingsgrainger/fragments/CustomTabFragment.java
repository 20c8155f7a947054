/*
 * Bottom tab bar for the app. Each of the six tab containers gets a click listener in
 * onActivityCreated that records an analytics state and then either takes a photo or switches the
 * host screen. Switching goes through navigateToTab, which first grays all five tab icons and
 * passes the destination id to MainActivity when that is the host. The listener then tints only
 * the tapped tab's icon red, so one navigation icon stays highlighted. The listeners use the bound
 * view fields, so the views must be bound before onActivityCreated runs.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.selvezo.replacementceilingsgrainger.Analytics;
import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.MainActivity;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.StartActivity;

public class CustomTabFragment extends BaseFragment {

    /**
     * Host activity, captured in onCreate.
     */
    Context context;
    /**
     * Tab containers and their icons, filled in by the binding class; the photo tab has a
     * container but no icon field.
     */
    @BindView(R.id.tab_help)
    public LinearLayout tabHelp;
    @BindView(R.id.tab_help_image)
    public ImageView tabHelpImage;
    @BindView(R.id.tab_info)
    public LinearLayout tabInfo;
    @BindView(R.id.tab_info_image)
    public ImageView tabInfoImage;
    @BindView(R.id.tab_photo)
    public LinearLayout tabPhoto;
    @BindView(R.id.tab_match)
    public LinearLayout tabMatch;
    @BindView(R.id.tab_match_image)
    public ImageView tabMatchImage;
    @BindView(R.id.tab_search)
    public LinearLayout tabSearch;
    @BindView(R.id.tab_search_image)
    public ImageView tabSearchImage;
    @BindView(R.id.tab_schedule)
    public LinearLayout tabSchedule;
    @BindView(R.id.tab_schedule_image)
    public ImageView tabScheduleImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each navigating listener runs the same three steps: analytics, navigateToTab (which
        // grays every icon), then a red tint on its own icon. The tint must come after the call;
        // done before, the gray reset would erase it.
        tabHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.HELP);
                navigateToTab(R.id.helpFragment);
                tabHelpImage.setColorFilter(getResources().getColor(R.color.grainger_red));
            }
        });

        tabInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.INFO);
                navigateToTab(R.id.infoFragment);
                tabInfoImage.setColorFilter(getResources().getColor(R.color.grainger_red));
            }
        });

        // The photo listener does no navigation and changes no tint itself, so whichever tab was
        // highlighted keeps its red icon.
        tabPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.TAKE_PHOTO);
                takePhoto();
            }
        });

        tabMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.ITEM_SELECT);
                navigateToTab(R.id.matchFragment);
                tabMatchImage.setColorFilter(getResources().getColor(R.color.grainger_red));
            }
        });

        tabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.ITEM_SEARCH);
                navigateToTab(R.id.searchFragment);
                tabSearchImage.setColorFilter(getResources().getColor(R.color.grainger_red));
            }
        });

        tabSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackState(Constants.ONSITE);
                navigateToTab(R.id.calendarFragment);
                tabScheduleImage.setColorFilter(getResources().getColor(R.color.grainger_red));
            }
        });
    }

    /**
     * Resets all five icon tints to gray; the photo tab is left out because it has no icon field.
     */
    void setTabImagesInactive() {
        tabInfoImage.setColorFilter(getResources().getColor(R.color.gray));
        tabHelpImage.setColorFilter(getResources().getColor(R.color.gray));
        tabMatchImage.setColorFilter(getResources().getColor(R.color.gray));
        tabSearchImage.setColorFilter(getResources().getColor(R.color.gray));
        tabScheduleImage.setColorFilter(getResources().getColor(R.color.gray));
    }

    /**
     * tab is a destination id such as R.id.helpFragment. Icons are grayed for any host, but the id
     * is passed on only when the host is a MainActivity; in every case the calling listener still
     * tints its icon red afterwards.
     */
    void navigateToTab(int tab) {
        setTabImagesInactive();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).navigateToTab(tab);
        } else if (getActivity() instanceof StartActivity) {
        }
    }

    /**
     * Returns NO_BUTTONS as this fragment's action-bar setting.
     */
    @Override
    public int setActionbarVisibility() {
        return Constants.NO_BUTTONS;
    }

    /**
     * attachToRoot is false, so the inflated tab bar is returned unattached and the caller adds it
     * to parent.
     */
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_tabbar, parent, false);
    }
}
