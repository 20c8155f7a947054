/*
 * Fills MainActivity's annotated fields. The constructor finds the required frame layout in the
 * given view and loads five strings from resources, and unbind clears the view reference.
 */
package com.selvezo.replacementceilingsgrainger;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a FrameLayout, and names the field in the
    // message.
    target.frameLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.emailTo = res.getString(R.string.tech_email_to);
    target.emailSubject = res.getString(R.string.tech_email_subject);
    target.emailBody = res.getString(R.string.tech_email_body);
    target.noCamera = res.getString(R.string.alert_no_camera);
    target.noEmail = res.getString(R.string.alert_no_email);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is cleared; the string fields keep their values.
    target.frameLayout = null;
  }
}
