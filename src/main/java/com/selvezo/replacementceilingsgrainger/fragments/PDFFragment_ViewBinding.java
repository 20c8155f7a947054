/*
 * Binds PDFFragment's single WebView by id and clears it on unbind; calling unbind a second time
 * throws IllegalStateException.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

public class PDFFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PDFFragment target;

  @UiThread
  public PDFFragment_ViewBinding(PDFFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The lookup fails with the field description if the layout has no webView id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PDFFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
