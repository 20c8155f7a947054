/*
 * Binds FullImageFragment's single zoomable image field to the ivImage view under a root and
 * clears it on unbind. The parent binding is set up before this field and cleared after it.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;
import com.jsibbold.zoomage.ZoomageView;

public class FullImageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FullImageFragment target;

  @UiThread
  public FullImageFragment_ViewBinding(FullImageFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ZoomageView.class);
  }

  @Override
  public void unbind() {
    FullImageFragment target = this.target;
    // A repeated unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;

    super.unbind();
  }
}
