/*
 * Wires CustomTabFragment's annotated fields to the views under a root. The constructor looks up
 * all eleven tab views by id and type and keeps the fragment. unbind later nulls the same fields
 * and releases the fragment. The parent binding is set up before these fields and cleared after
 * them.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

public class CustomTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields are bound; it becomes null on unbind, which marks the binding as
   * cleared.
   */
  private CustomTabFragment target;

  @UiThread
  public CustomTabFragment_ViewBinding(CustomTabFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted text names the field in the message. A layout change that drops or retypes a
    // tab view therefore fails when the binding is created, not on first click.
    target.tabHelp = Utils.findRequiredViewAsType(source, R.id.tab_help, "field 'tabHelp'", LinearLayout.class);
    target.tabHelpImage = Utils.findRequiredViewAsType(source, R.id.tab_help_image, "field 'tabHelpImage'", ImageView.class);
    target.tabInfo = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'tabInfo'", LinearLayout.class);
    target.tabInfoImage = Utils.findRequiredViewAsType(source, R.id.tab_info_image, "field 'tabInfoImage'", ImageView.class);
    target.tabPhoto = Utils.findRequiredViewAsType(source, R.id.tab_photo, "field 'tabPhoto'", LinearLayout.class);
    target.tabMatch = Utils.findRequiredViewAsType(source, R.id.tab_match, "field 'tabMatch'", LinearLayout.class);
    target.tabMatchImage = Utils.findRequiredViewAsType(source, R.id.tab_match_image, "field 'tabMatchImage'", ImageView.class);
    target.tabSearch = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'tabSearch'", LinearLayout.class);
    target.tabSearchImage = Utils.findRequiredViewAsType(source, R.id.tab_search_image, "field 'tabSearchImage'", ImageView.class);
    target.tabSchedule = Utils.findRequiredViewAsType(source, R.id.tab_schedule, "field 'tabSchedule'", LinearLayout.class);
    target.tabScheduleImage = Utils.findRequiredViewAsType(source, R.id.tab_schedule_image, "field 'tabScheduleImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomTabFragment target = this.target;
    // A second unbind throws here, because the first call nulls target before clearing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHelp = null;
    target.tabHelpImage = null;
    target.tabInfo = null;
    target.tabInfoImage = null;
    target.tabPhoto = null;
    target.tabMatch = null;
    target.tabMatchImage = null;
    target.tabSearch = null;
    target.tabSearchImage = null;
    target.tabSchedule = null;
    target.tabScheduleImage = null;

    // Base bindings are cleared only after this class's own fields.
    super.unbind();
  }
}
