/*
 * Binds CalendarFragment: the base constructor sets the shared strings, then the two required
 * views are found, cast and wired to the fragment's click methods, then this screen's strings are
 * set. unbind undoes the view references and listeners and then runs the base unbind.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

public class CalendarFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CalendarFragment target;

    private View tvFacAssessmentGuideView;
    private View btnRequestView;

    @UiThread
    public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
        // Runs first so the base strings are set before this screen's bindings.
        super(target, source.getContext());

        this.target = target;

        View view;
        // Throws if the id is missing from the inflated layout, with a message naming the field
        // and method.
        view = Utils.findRequiredView(source, R.id.tvFacAssessmentGuide, "field 'tvFacAssessmentGuide' and method 'clickPDFLink'");
        target.tvFacAssessmentGuide = Utils.castView(view, R.id.tvFacAssessmentGuide, "field 'tvFacAssessmentGuide'", TextView.class);
        tvFacAssessmentGuideView = view;
        // Debouncing drops rapid repeat clicks, so a double tap does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPDFLink();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRequest, "method 'clickRequest'");
        btnRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRequest();
            }
        });

        Resources res = source.getContext().getResources();
        target.pdfLink = res.getString(R.string.guide_pdf_text);
        target.emailToGrainger = res.getString(R.string.help_send_feedback_email_address);
        target.emailSubject = res.getString(R.string.email_subject);
        target.emailBody = res.getString(R.string.email_body);

    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind throws instead of touching released
        // views.
        CalendarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFacAssessmentGuide = null;

        // Removing listeners stops the views holding the fragment through the click handlers.
        tvFacAssessmentGuideView.setOnClickListener(null);
        tvFacAssessmentGuideView = null;
        btnRequestView.setOnClickListener(null);
        btnRequestView = null;

        super.unbind();
    }
}
