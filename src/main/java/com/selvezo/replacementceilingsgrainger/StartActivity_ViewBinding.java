/*
 * Connects StartActivity's annotated fields to views in its layout, sends clParent clicks to
 * clickParent, and undoes both in unbind.
 */
package com.selvezo.replacementceilingsgrainger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View clParentView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.clParent, "field 'clParent' and method 'clickParent'");
    target.clParent = Utils.castView(view, R.id.clParent, "field 'clParent'", ConstraintLayout.class);
    // Kept so that unbind can remove the click listener later.
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickParent();
      }
    });
    target.pbMainProgress = Utils.findRequiredViewAsType(source, R.id.pbMainProgress, "field 'pbMainProgress'", ProgressBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clParent = null;
    target.pbMainProgress = null;
    target.tabLayout = null;

    // Removing the listener stops clParent from keeping a reference to the activity.
    clParentView.setOnClickListener(null);
    clParentView = null;
  }
}
