/*
 * Shows one image full screen in a zoomable view. The image key arrives as a fragment argument
 * under Constants.IMG, and Utils.getMatchingImage turns it into a drawable. The bottom navigation
 * stays shown, and the action bar offers only a back button.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.Utils;
import com.jsibbold.zoomage.ZoomageView;

public class FullImageFragment extends BaseFragment {

    /**
     * Host activity from onCreate, passed to the image lookup.
     */
    Context context;
    @BindView(R.id.ivImage)
    ZoomageView ivImage;

    private String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showBottomNav();

        // With no arguments, or no IMG string among them, the view keeps whatever the layout gives
        // it.
        if (getArguments() != null && getArguments().getString(Constants.IMG) != null) {
            String image = getArguments().getString(Constants.IMG);
            ivImage.setImageDrawable(Utils.getMatchingImage(context,image));
        }
    }

    @Override
    public int setActionbarVisibility() {
        // Returns JUST_BACK as this fragment's action-bar setting.
        return Constants.JUST_BACK;
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_image, parent, false);
    }


}
