/*
 * Connects the views in HelpFragment's layout to the fragment's fields and handlers. There are six
 * header rows. Each header view is assigned to a field and gets a debounced click listener that
 * calls the matching header handler. Icon, content and arrow views are only looked up and
 * assigned. The feedback button gets a listener but no field. The constructor must run on the UI
 * thread with the fragment's root view and also copies two email strings from resources. unbind()
 * clears the fragment's fields, detaches every listener and then calls the parent unbind. It can
 * succeed only once per binding.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

/**
 * Binds the views, click listeners and string resources of {@link HelpFragment}.
 */
public class HelpFragment_ViewBinding extends BaseFragment_ViewBinding {
	/**
	 * Non-null from construction until unbind(). A null value is what marks the bindings as
	 * already cleared.
	 */
	private HelpFragment target;

	/**
	 * These header views are kept here, apart from the fragment's fields, so unbind() can still
	 * remove their listeners after it has nulled the fragment's own references.
	 */
	private View headerHelpView;
	private View headerInfoView;
	private View headerPhotoView;
	private View headerSelectView;
	private View headerSearchView;
	private View headerScheduleView;
	private View btnSubmitFeedbackView;

	@UiThread
	public HelpFragment_ViewBinding(final HelpFragment target, View source) {
		// The parent binding is created first with the root view's context, so the base fragment's
		// bindings exist before these are added.
		super(target, source.getContext());

		this.target = target;

		View view;
		// findRequiredView throws instead of returning null when the id is absent from the layout.
		// The description string goes into that error message.
		view = Utils.findRequiredView(source, R.id.headerHelp, "field 'headerHelp' and method 'helpHeaderClick'");
		// castView checks that the found view really is a LinearLayout. It fails with the field
		// name if it is not.
		target.headerHelp = Utils.castView(view, R.id.headerHelp, "field 'headerHelp'", LinearLayout.class);
		headerHelpView = view;
		// The anonymous listener captures the final target. That link is why it has to be removed
		// again in unbind().
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.helpHeaderClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.headerInfo, "field 'headerInfo' and method 'infoHeaderClick'");
		target.headerInfo = Utils.castView(view, R.id.headerInfo, "field 'headerInfo'", LinearLayout.class);
		headerInfoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.infoHeaderClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.headerPhoto, "field 'headerPhoto' and method 'photoHeaderClick'");
		target.headerPhoto = Utils.castView(view, R.id.headerPhoto, "field 'headerPhoto'", LinearLayout.class);
		headerPhotoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.photoHeaderClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.headerSelect, "field 'headerSelect' and method 'selectHeaderClick'");
		target.headerSelect = Utils.castView(view, R.id.headerSelect, "field 'headerSelect'", LinearLayout.class);
		headerSelectView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectHeaderClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.headerSearch, "field 'headerSearch' and method 'searchHeaderClick'");
		target.headerSearch = Utils.castView(view, R.id.headerSearch, "field 'headerSearch'", LinearLayout.class);
		headerSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.searchHeaderClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.headerSchedule, "field 'headerSchedule' and method 'scheduleHeaderClick'");
		target.headerSchedule = Utils.castView(view, R.id.headerSchedule, "field 'headerSchedule'", LinearLayout.class);
		headerScheduleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.scheduleHeaderClick();
			}
		});
		// These views are only assigned to fields and get no listener, so no extra View reference
		// is kept for them.
		target.iconHelp = Utils.findRequiredViewAsType(source, R.id.iconHelp, "field 'iconHelp'", ImageView.class);
		target.iconInfo = Utils.findRequiredViewAsType(source, R.id.iconInfo, "field 'iconInfo'", ImageView.class);
		target.iconPhoto = Utils.findRequiredViewAsType(source, R.id.iconPhoto, "field 'iconPhoto'", ImageView.class);
		target.iconSelect = Utils.findRequiredViewAsType(source, R.id.iconSelect, "field 'iconSelect'", ImageView.class);
		target.iconSearch = Utils.findRequiredViewAsType(source, R.id.iconSearch, "field 'iconSearch'", ImageView.class);
		target.iconSchedule = Utils.findRequiredViewAsType(source, R.id.iconSchedule, "field 'iconSchedule'", ImageView.class);
		target.contentHelp = Utils.findRequiredViewAsType(source, R.id.contentHelp, "field 'contentHelp'", LinearLayout.class);
		target.contentInfo = Utils.findRequiredViewAsType(source, R.id.contentInfo, "field 'contentInfo'", LinearLayout.class);
		target.contentPhoto = Utils.findRequiredViewAsType(source, R.id.contentPhoto, "field 'contentPhoto'", LinearLayout.class);
		target.contentSelect = Utils.findRequiredViewAsType(source, R.id.contentSelect, "field 'contentSelect'", LinearLayout.class);
		target.contentSearch = Utils.findRequiredViewAsType(source, R.id.contentSearch, "field 'contentSearch'", LinearLayout.class);
		target.contentSchedule = Utils.findRequiredViewAsType(source, R.id.contentSchedule, "field 'contentSchedule'", LinearLayout.class);
		target.arrowHelp = Utils.findRequiredViewAsType(source, R.id.arrowHelp, "field 'arrowHelp'", ImageView.class);
		target.arrowInfo = Utils.findRequiredViewAsType(source, R.id.arrowInfo, "field 'arrowInfo'", ImageView.class);
		target.arrowPhoto = Utils.findRequiredViewAsType(source, R.id.arrowPhoto, "field 'arrowPhoto'", ImageView.class);
		target.arrowSelect = Utils.findRequiredViewAsType(source, R.id.arrowSelect, "field 'arrowSelect'", ImageView.class);
		target.arrowSearch = Utils.findRequiredViewAsType(source, R.id.arrowSearch, "field 'arrowSearch'", ImageView.class);
		target.arrowSchedule = Utils.findRequiredViewAsType(source, R.id.arrowSchedule, "field 'arrowSchedule'", ImageView.class);
		// The feedback button is bound only to its handler. The fragment holds no field for it, so
		// only this binding keeps a reference for later cleanup.
		view = Utils.findRequiredView(source, R.id.btnSubmitFeedback, "method 'submitFeedbackClick'");
		btnSubmitFeedbackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.submitFeedbackClick();
			}
		});

		// The email address and subject are read once here and copied into plain String fields.
		// They come from the context of the root view.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.helpEmailTo = res.getString(R.string.help_send_feedback_email_address);
		target.helpEmailSubject = res.getString(R.string.help_send_feedback_email_subject);
	}

	@Override
	public void unbind() {
		HelpFragment target = this.target;
		// A second unbind() on the same binding fails here rather than running into the nulled
		// view fields below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before any other cleanup, so even a partial failure below leaves the
		// binding marked as unbound.
		this.target = null;

		target.headerHelp = null;
		target.headerInfo = null;
		target.headerPhoto = null;
		target.headerSelect = null;
		target.headerSearch = null;
		target.headerSchedule = null;
		target.iconHelp = null;
		target.iconInfo = null;
		target.iconPhoto = null;
		target.iconSelect = null;
		target.iconSearch = null;
		target.iconSchedule = null;
		target.contentHelp = null;
		target.contentInfo = null;
		target.contentPhoto = null;
		target.contentSelect = null;
		target.contentSearch = null;
		target.contentSchedule = null;
		target.arrowHelp = null;
		target.arrowInfo = null;
		target.arrowPhoto = null;
		target.arrowSelect = null;
		target.arrowSearch = null;
		target.arrowSchedule = null;

		// Each listener is detached before its reference is dropped. Otherwise the view would keep
		// holding a listener that points back at the fragment.
		headerHelpView.setOnClickListener(null);
		headerHelpView = null;
		headerInfoView.setOnClickListener(null);
		headerInfoView = null;
		headerPhotoView.setOnClickListener(null);
		headerPhotoView = null;
		headerSelectView.setOnClickListener(null);
		headerSelectView = null;
		headerSearchView.setOnClickListener(null);
		headerSearchView = null;
		headerScheduleView.setOnClickListener(null);
		headerScheduleView = null;
		btnSubmitFeedbackView.setOnClickListener(null);
		btnSubmitFeedbackView = null;

		// The parent cleanup runs last, after this class has released everything it added.
		super.unbind();
	}
}
