/*
 * Connects InfoFragment's layout views, click handlers and string resources when the fragment's
 * view is created. Five text views get debounced listeners that call the fragment's matching click
 * methods. The constructor also fills the fragment's plain TextView fields and copies six string
 * resources into its @BindString fields. unbind() nulls the fragment's view fields, detaches the
 * five listeners and then calls the parent unbind. A second call throws IllegalStateException.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

/**
 * Binds the views, click listeners and string resources of {@link InfoFragment}.
 */
public class InfoFragment_ViewBinding extends BaseFragment_ViewBinding {
	/**
	 * Set in the constructor and nulled by unbind(). null means this binding was already released.
	 */
	private InfoFragment target;

	/**
	 * Only views that got a listener are kept here, so unbind() can detach them. Views bound only
	 * as fields have no matching entry.
	 */
	private View tvCallTechlineView;
	private View tvAssessCrossoverView;
	private View tvAssessCrossoverCanadianView;
	private View tvAssessBrochureView;

	private View tvActAuditView;

	@UiThread
	public InfoFragment_ViewBinding(final InfoFragment target, View source) {
		super(target, source.getContext());

		this.target = target;

		View view;
		// The fragment's field names are given to findRequiredView only for the error message it
		// throws when an id is missing from the layout.
		view = Utils.findRequiredView(source, R.id.textView24, "field 'tvCallTechline' and method 'clickCallTechline'");
		target.tvCallTechline = Utils.castView(view, R.id.textView24, "field 'tvCallTechline'", TextView.class);
		tvCallTechlineView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickCallTechline();
			}
		});
		// The account-manager text gets no listener here. Its taps are handled by the clickable
		// spans the fragment adds to its text.
		target.tvCallOrEmailGraingerAccountManager = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'tvCallOrEmailGraingerAccountManager'", TextView.class);
		view = Utils.findRequiredView(source, R.id.textView16, "field 'tvAssessCrossover' and method 'clickAssessCrossover'");
		target.tvAssessCrossover = Utils.castView(view, R.id.textView16, "field 'tvAssessCrossover'", TextView.class);
		tvAssessCrossoverView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickAssessCrossover();
			}
		});
		view = Utils.findRequiredView(source, R.id.textView29, "field 'tvAssessCrossoverCanadian' and method 'clickAssessCrossoverCanadian'");
		target.tvAssessCrossoverCanadian = Utils.castView(view, R.id.textView29, "field 'tvAssessCrossoverCanadian'", TextView.class);
		tvAssessCrossoverCanadianView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickAssessCrossoverCanadian();
			}
		});
		view = Utils.findRequiredView(source, R.id.textView17, "field 'tvAssessBrochure' and method 'clickAssessBrochure'");
		target.tvAssessBrochure = Utils.castView(view, R.id.textView17, "field 'tvAssessBrochure'", TextView.class);
		tvAssessBrochureView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickAssessBrochure();
			}
		});
		view = Utils.findRequiredView(source, R.id.textView19, "field 'tvActAudit' and method 'clickActAudit'");
		target.tvActAudit = Utils.castView(view, R.id.textView19, "field 'tvActAudit'", TextView.class);
		tvActAuditView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickActAudit();
			}
		});
		// The heading views are looked up and type-checked in one call, because nothing else needs
		// them at bind time.
		target.tvWhoToTalkTo = Utils.findRequiredViewAsType(source, R.id.textView, "field 'tvWhoToTalkTo'", TextView.class);
		target.tvHowToWin = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'tvHowToWin'", TextView.class);
		target.tvAsk = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'tvAsk'", TextView.class);
		target.tvUnderstand = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'tvUnderstand'", TextView.class);
		target.tvAssess = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'tvAssess'", TextView.class);
		target.tvAct = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'tvAct'", TextView.class);
		target.tvCustomerContacts = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'tvCustomerContacts'", TextView.class);

		Context context = source.getContext();
		Resources res = context.getResources();
		// These strings fill the fragment's @BindString fields. They are ready before
		// onActivityCreated uses them to build links.
		target.techPhone = res.getString(R.string.techline_phone);
		target.supportPhone = res.getString(R.string.inside_support_specialist_phone);
		target.graingerAccountManagerPhone = res.getString(R.string.grainger_account_manager_phone);
		target.matrixLink = res.getString(R.string.matrix_link);
		target.brochureLink = res.getString(R.string.brochure_link);
		target.auditLink = res.getString(R.string.audit_link);
	}

	@Override
	public void unbind() {
		InfoFragment target = this.target;
		// Guards against double release. The listener views below would already be null on a
		// second call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCallTechline = null;
		target.tvCallOrEmailGraingerAccountManager = null;
		target.tvAssessCrossover = null;
		target.tvAssessCrossoverCanadian = null;
		target.tvAssessBrochure = null;
		target.tvActAudit = null;
		target.tvWhoToTalkTo = null;
		target.tvHowToWin = null;
		target.tvAsk = null;
		target.tvUnderstand = null;
		target.tvAssess = null;
		target.tvAct = null;
		target.tvCustomerContacts = null;

		// Removing each listener drops the view's link to the anonymous class that captured the
		// fragment.
		tvCallTechlineView.setOnClickListener(null);
		tvCallTechlineView = null;
		tvAssessCrossoverView.setOnClickListener(null);
		tvAssessCrossoverView = null;
		tvAssessCrossoverCanadianView.setOnClickListener(null);
		tvAssessCrossoverCanadianView = null;
		tvAssessBrochureView.setOnClickListener(null);
		tvAssessBrochureView = null;
		tvActAuditView.setOnClickListener(null);
		tvActAuditView = null;

		// Parent cleanup runs after all of this class's own bindings are released.
		super.unbind();
	}
}
