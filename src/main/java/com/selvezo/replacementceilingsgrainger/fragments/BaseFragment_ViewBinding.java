/*
 * Sets BaseFragment's five string fields from resources; a subclass binding runs this by calling
 * the Context constructor first.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.selvezo.replacementceilingsgrainger.R;

public class BaseFragment_ViewBinding implements Unbinder {
    @Deprecated
    @UiThread
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        // Uses only the view's context, since no base field is a view.
        this(target, source.getContext());
    }

    @UiThread
    public BaseFragment_ViewBinding(BaseFragment target, Context context) {
        Resources res = context.getResources();
        target.emailTo = res.getString(R.string.tech_email_to);
        target.emailSubject = res.getString(R.string.tech_email_subject);
        target.emailBody = res.getString(R.string.tech_email_body);
        target.noCamera = res.getString(R.string.alert_no_camera);
        target.noEmail = res.getString(R.string.alert_no_email);
    }

    /**
     * Nothing to release because only strings were set; subclass bindings call it last.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
