/*
 * Connects MatchFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, attaches a debounced click listener that calls the
 * matching fragment method, and loads the six string resources into the fragment's string fields.
 * unbind reverses this by nulling the fragment's view fields and removing every listener. A second
 * unbind throws. The eight *View fields keep the clickable views so their listeners can be
 * removed, including btnSearch and btnClear, which have no fragment field.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

public class MatchFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MatchFragment target;

  private View btnSwitchDataSetView;
  private View ceilingVisualView;
  private View panelSizeView;
  private View gridSizeView;
  private View panelEdgeView;
  private View firePerformanceView;
  private View btnSearchView;
  private View btnClearView;

  @UiThread
  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    // The superclass binds its own members first, using the source view's context.
    super(target, source.getContext());

    this.target = target;

    // The description string names the field in the error raised when the id is missing from the
    // layout or the view has the wrong type.
    target.tvCurrentDataSet = Utils.findRequiredViewAsType(source, R.id.tvCurrentDataSet, "field 'tvCurrentDataSet'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSwitchDataSet, "field 'btnSwitchDataSet' and method 'clickSwitchDataSet'");
    target.btnSwitchDataSet = Utils.castView(view, R.id.btnSwitchDataSet, "field 'btnSwitchDataSet'", Button.class);
    btnSwitchDataSetView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap triggers clickSwitchDataSet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSwitchDataSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ceilingVisual, "field 'ceilingVisual' and method 'clickVisual'");
    target.ceilingVisual = view;
    ceilingVisualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVisual();
      }
    });
    view = Utils.findRequiredView(source, R.id.panelSize, "field 'panelSize' and method 'clickPanelSize'");
    target.panelSize = view;
    panelSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPanelSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.gridSize, "field 'gridSize' and method 'clickGridSize'");
    target.gridSize = view;
    gridSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGridSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.panelEdge, "field 'panelEdge' and method 'clickPanelEdge'");
    target.panelEdge = view;
    panelEdgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPanelEdge();
      }
    });
    view = Utils.findRequiredView(source, R.id.firePerformance, "field 'firePerformance' and method 'clickFirePerformance'");
    target.firePerformance = view;
    firePerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFirePerformance();
      }
    });
    // Only a click listener is bound for btnSearch, with no fragment field, and the view is kept
    // solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'clickSearch'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'clickClear'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });

    // The strings are read once at bind time from the source view's context, so they match the
    // configuration at that moment.
    Resources res = source.getContext().getResources();
    target.no_selection = res.getString(R.string.no_selection_indicator);
    target.ceilingVisualTitle = res.getString(R.string.ceiling_visual_title);
    target.panelSizeTitle = res.getString(R.string.panel_size_title);
    target.gridSizeTitle = res.getString(R.string.grid_size_and_profile_title);
    target.panelEdgesTitle = res.getString(R.string.panel_edges_title);
    target.firePerformanceTitle = res.getString(R.string.fire_performance_title);
  }

  @Override
  public void unbind() {
    MatchFragment target = this.target;
    // Reading and nulling target first turns a second unbind into an IllegalStateException instead
    // of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentDataSet = null;
    target.btnSwitchDataSet = null;
    target.ceilingVisual = null;
    target.panelSize = null;
    target.gridSize = null;
    target.panelEdge = null;
    target.firePerformance = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding, and
    // each view reference is then dropped.
    btnSwitchDataSetView.setOnClickListener(null);
    btnSwitchDataSetView = null;
    ceilingVisualView.setOnClickListener(null);
    ceilingVisualView = null;
    panelSizeView.setOnClickListener(null);
    panelSizeView = null;
    gridSizeView.setOnClickListener(null);
    gridSizeView = null;
    panelEdgeView.setOnClickListener(null);
    panelEdgeView = null;
    firePerformanceView.setOnClickListener(null);
    firePerformanceView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;

    // The base class's bindings are released last, after this fragment's own.
    super.unbind();
  }
}
