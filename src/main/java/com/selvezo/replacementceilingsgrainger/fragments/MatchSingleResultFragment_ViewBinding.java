/*
 * Wires up the single-match result screen: its views, two click handlers and two string resources,
 * and later releases them. The constructor looks up each required view by id and stores it in the
 * fragment's field. It adds debounced click listeners that forward to clickAuditLink and
 * clickGraingerSite, then reads the audit text and link strings from the view's resources. The two
 * clickable views are also kept here so unbind can detach their listeners. unbind nulls the
 * fragment's view fields, clears both listeners and then hands off to the base class.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

public class MatchSingleResultFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; a null value marks that the bindings were already cleared.
   */
  private MatchSingleResultFragment target;

  /**
   * Kept separately from the typed fragment field so unbind can still remove the click listener
   * after that field is nulled.
   */
  private View tvOnsiteAuditView;

  private View btnGraingerSiteView;

  @UiThread
  public MatchSingleResultFragment_ViewBinding(final MatchSingleResultFragment target, View source) {
    // The base binding is set up first, using the same context that the string lookups at the end
    // rely on.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a layout
    // without tvOnsiteAudit breaks the fragment at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tvOnsiteAudit, "field 'tvOnsiteAudit' and method 'clickAuditLink'");
    target.tvOnsiteAudit = Utils.castView(view, R.id.tvOnsiteAudit, "field 'tvOnsiteAudit'", TextView.class);
    tvOnsiteAuditView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap triggers
    // clickAuditLink only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAuditLink();
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivSample = Utils.findRequiredViewAsType(source, R.id.ivSample, "field 'ivSample'", ImageView.class);
    target.tvArmstrongItemValue = Utils.findRequiredViewAsType(source, R.id.tvArmstrongItemValue, "field 'tvArmstrongItemValue'", TextView.class);
    target.tvGraingerItemLabel = Utils.findRequiredViewAsType(source, R.id.tvGraingerItemLabel, "field 'tvGraingerItemLabel'", TextView.class);
    target.tvGraingerItemValue = Utils.findRequiredViewAsType(source, R.id.tvGraingerItemValue, "field 'tvGraingerItemValue'", TextView.class);
    target.tvDimValue = Utils.findRequiredViewAsType(source, R.id.tvDimValue, "field 'tvDimValue'", TextView.class);
    target.tvGridValue = Utils.findRequiredViewAsType(source, R.id.tvGridValue, "field 'tvGridValue'", TextView.class);
    target.tvEdgeValue = Utils.findRequiredViewAsType(source, R.id.tvEdgeValue, "field 'tvEdgeValue'", TextView.class);
    target.tvFireValue = Utils.findRequiredViewAsType(source, R.id.tvFireValue, "field 'tvFireValue'", TextView.class);
    target.tvNRCValue = Utils.findRequiredViewAsType(source, R.id.tvNRCValue, "field 'tvNRCValue'", TextView.class);
    target.tvCACValue = Utils.findRequiredViewAsType(source, R.id.tvCACValue, "field 'tvCACValue'", TextView.class);
    target.tvHumidityValue = Utils.findRequiredViewAsType(source, R.id.tvHumidityValue, "field 'tvHumidityValue'", TextView.class);
    target.tvSearchedFor = Utils.findRequiredViewAsType(source, R.id.tvSearchedFor, "field 'tvSearchedFor'", TextView.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tvDisclaimer, "field 'tvDisclaimer'", TextView.class);
    // Same pattern as tvOnsiteAudit: the view is both a typed field on the fragment and the click
    // source for clickGraingerSite.
    view = Utils.findRequiredView(source, R.id.btnGraingerSite, "field 'btnGraingerSite' and method 'clickGraingerSite'");
    target.btnGraingerSite = Utils.castView(view, R.id.btnGraingerSite, "field 'btnGraingerSite'", Button.class);
    btnGraingerSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGraingerSite();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings are read once here, from the source view's context, and stored on the fragment.
    target.auditFull = res.getString(R.string.res_audit_text);
    target.auditLink = res.getString(R.string.res_audit_link);
  }

  @Override
  public void unbind() {
    MatchSingleResultFragment target = this.target;
    // Calling unbind a second time is an error rather than a no-op, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnsiteAudit = null;
    target.tvDescription = null;
    target.ivSample = null;
    target.tvArmstrongItemValue = null;
    target.tvGraingerItemLabel = null;
    target.tvGraingerItemValue = null;
    target.tvDimValue = null;
    target.tvGridValue = null;
    target.tvEdgeValue = null;
    target.tvFireValue = null;
    target.tvNRCValue = null;
    target.tvCACValue = null;
    target.tvHumidityValue = null;
    target.tvSearchedFor = null;
    target.tvDisclaimer = null;
    target.btnGraingerSite = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the fragment.
    tvOnsiteAuditView.setOnClickListener(null);
    tvOnsiteAuditView = null;
    btnGraingerSiteView.setOnClickListener(null);
    btnGraingerSiteView = null;

    // Base cleanup runs last, after this class has released its own fields.
    super.unbind();
  }
}
