/*
 * Wires ResultFragment's text views, colour ListView and two click targets, and injects the audit
 * link string. The constructor resolves each required id and assigns the typed fields. It forwards
 * debounced clicks from tvOnsiteAudit to clickAuditLink and from btnSeeDetails to
 * seeFullDetailsClick. btnSeeDetails has no field on the fragment, so only this class holds its
 * view. unbind nulls the fragment fields, removes both listeners and then calls the base unbind; a
 * second call throws.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

public class ResultFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ResultFragment target;

  private View tvOnsiteAuditView;

  /**
   * The only reference to the details button, since the fragment binds it by method alone.
   */
  private View btnSeeDetailsView;

  @UiThread
  public ResultFragment_ViewBinding(final ResultFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvSearchedForLabel = Utils.findRequiredViewAsType(source, R.id.tvSearchedForLabel, "field 'tvSearchedForLabel'", TextView.class);
    target.tvSearchedFor = Utils.findRequiredViewAsType(source, R.id.tvSearchedFor, "field 'tvSearchedFor'", TextView.class);
    target.tvArmstrongItemValue = Utils.findRequiredViewAsType(source, R.id.tvArmstrongItemValue, "field 'tvArmstrongItemValue'", TextView.class);
    target.tvDimValue = Utils.findRequiredViewAsType(source, R.id.tvDimValue, "field 'tvDimValue'", TextView.class);
    target.tvGridValue = Utils.findRequiredViewAsType(source, R.id.tvGridValue, "field 'tvGridValue'", TextView.class);
    target.tvEdgeValue = Utils.findRequiredViewAsType(source, R.id.tvEdgeValue, "field 'tvEdgeValue'", TextView.class);
    target.tvFireValue = Utils.findRequiredViewAsType(source, R.id.tvFireValue, "field 'tvFireValue'", TextView.class);
    target.tvNRCValue = Utils.findRequiredViewAsType(source, R.id.tvNRCValue, "field 'tvNRCValue'", TextView.class);
    target.tvCACValue = Utils.findRequiredViewAsType(source, R.id.tvCACValue, "field 'tvCACValue'", TextView.class);
    target.tvHumidityValue = Utils.findRequiredViewAsType(source, R.id.tvHumidityValue, "field 'tvHumidityValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOnsiteAudit, "field 'tvOnsiteAudit' and method 'clickAuditLink'");
    target.tvOnsiteAudit = Utils.castView(view, R.id.tvOnsiteAudit, "field 'tvOnsiteAudit'", TextView.class);
    tvOnsiteAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAuditLink();
      }
    });
    target.lvColors = Utils.findRequiredViewAsType(source, R.id.lvColors, "field 'lvColors'", ListView.class);
    // The description names only the method because the fragment has no matching field; a missing
    // id still fails here.
    view = Utils.findRequiredView(source, R.id.btnSeeDetails, "method 'seeFullDetailsClick'");
    btnSeeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeFullDetailsClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Fills the auditLink field that the fragment passes to displayTextAsLink.
    target.auditLink = res.getString(R.string.res_audit_link);
  }

  @Override
  public void unbind() {
    ResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvSearchedForLabel = null;
    target.tvSearchedFor = null;
    target.tvArmstrongItemValue = null;
    target.tvDimValue = null;
    target.tvGridValue = null;
    target.tvEdgeValue = null;
    target.tvFireValue = null;
    target.tvNRCValue = null;
    target.tvCACValue = null;
    target.tvHumidityValue = null;
    target.tvOnsiteAudit = null;
    target.lvColors = null;

    // Detaching the listeners stops these views from calling into a fragment whose bindings are
    // gone.
    tvOnsiteAuditView.setOnClickListener(null);
    tvOnsiteAuditView = null;
    btnSeeDetailsView.setOnClickListener(null);
    btnSeeDetailsView = null;

    // Base cleanup runs after this class has released its own fields.
    super.unbind();
  }
}
