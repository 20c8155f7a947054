/*
 * Binds MatchListFragment's progress bar and RecyclerView from the inflated view and fills its
 * five title strings from resources, on top of the base class binding; unbind clears the two view
 * fields and may run only once.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

public class MatchListFragment_ViewBinding extends BaseFragment_ViewBinding
{
    private MatchListFragment target;

    @UiThread
    public MatchListFragment_ViewBinding(MatchListFragment target, View source)
    {
        // The base binding receives the Context of the view rather than the view itself.
        super(target, source.getContext());

        this.target = target;

        // Throws if the id is absent or the view has another type; the quoted field name is used
        // in that error message.
        target.pbMatchProgress = Utils.findRequiredViewAsType(source, R.id.pbMatchProgress, "field 'pbMatchProgress'", ProgressBar.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);

        Resources res = source.getContext().getResources();

        target.cv = res.getString(R.string.ceiling_visual_title);
        target.ps =  res.getString(R.string.panel_size_title);
        target.gs = res.getString(R.string.grid_size_and_profile_title);
        target.pe = res.getString(R.string.panel_edges_title);
        target.fp = res.getString(R.string.fire_performance_title);
    }

    @Override
    public void unbind()
    {
        MatchListFragment target = this.target;

        // Since target is set to null just below, a second unbind call lands here.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

        this.target = null;

        target.pbMatchProgress = null;
        target.rvData = null;

        super.unbind();
    }
}
