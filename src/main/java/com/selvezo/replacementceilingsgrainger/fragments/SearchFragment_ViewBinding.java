/*
 * Connects a SearchFragment to its inflated view. It looks up the two input fields, hooks the
 * Search button to clickSearch through a debouncing listener, and loads the manufacturer names
 * from resources. unbind clears what was set here and then calls the parent's unbind; calling
 * unbind a second time throws.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvezo.replacementceilingsgrainger.R;

/**
 * Binds the search fields, the manufacturer list and the Search button; the base constructor
 * fills the inherited strings.
 */
public class SearchFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SearchFragment target;

    private View btnSearchView;

    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        // The parent binding sets up the inherited fields before this class binds its own.
        super(target, source.getContext());

        this.target = target;

        View view;
        target.actvManufacturer = Utils.findRequiredViewAsType(source, R.id.actvManufacturer, "field 'actvManufacturer'", AutoCompleteTextView.class);
        target.etItemNumber = Utils.findRequiredViewAsType(source, R.id.etItemNumber, "field 'etItemNumber'", EditText.class);
        // findRequiredView throws if the layout has no such id; the description string names the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'clickSearch'");
        btnSearchView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start
        // two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSearch();
            }
        });

        Resources res = source.getContext().getResources();
        target.manufacturers = res.getStringArray(R.array.search_manufacturers);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A cleared target marks an earlier unbind, so a second call fails loudly instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvManufacturer = null;
        target.etItemNumber = null;

        // The click listener is removed through the stored button view, because the fragment has
        // no field for the button.
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;

        super.unbind();
    }
}
