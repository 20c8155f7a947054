/*
 * Binds MatchResultsFragment's RecyclerView after the base class binding, and unbind clears it,
 * throwing IllegalStateException if called a second time.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

public class MatchResultsFragment_ViewBinding extends BaseFragment_ViewBinding
{
    private MatchResultsFragment target;

    @UiThread
    public MatchResultsFragment_ViewBinding(MatchResultsFragment target, View source)
    {
        super(target, source.getContext());

        this.target = target;

        // Throws if rvData is missing from the layout or is not a RecyclerView.
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        MatchResultsFragment target = this.target;

        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

        this.target = null;

        // Clears the view reference before the base class unbinds.
        target.rvData = null;

        super.unbind();
    }
}
