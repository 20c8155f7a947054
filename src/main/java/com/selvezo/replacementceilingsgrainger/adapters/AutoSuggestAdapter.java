/*
 * Supplies autocomplete suggestions that contain the typed text, ignoring case. The list given to
 * the constructor is the adapter's live backing list, and tempItems keeps a copy of the starting
 * entries. Filtering runs over that copy. The matches are then published by emptying the backing
 * list and refilling it. getView shows each entry in the inflated row layout.
 */
package com.selvezo.replacementceilingsgrainger.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestAdapter extends ArrayAdapter {

    /**
     * items is the list ArrayAdapter keeps and edits, so clear() and add() change it; tempItems is
     * the fixed search pool; suggestions holds the latest matches.
     */
    private List<String> items, tempItems, suggestions;
    private Context context;
    private int resource;

    public AutoSuggestAdapter(Context context, int resource, List<String> items) {
        super(context, resource, 0, items);
        this.context = context;
        this.resource = resource;
        this.items = items;
        // The copy is needed because publishResults calls clear(), which empties items; filtering
        // over items would then only ever narrow the previous result.
        this.tempItems = new ArrayList<>(items);
        this.suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as it is; the layout is inflated only when no view is supplied.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(resource, parent, false);
        }

        String item = items.get(position);
        if (item != null) {
            // Text is set only when the layout's root is itself a TextView; any other root is
            // returned without content.
            if (convertView instanceof TextView) {
                ((TextView) convertView).setText(item);
            }
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // Each run fills a new list, so results still being published on the UI thread
                // are left as they are. For example, "ab" matches "Cable".
                suggestions = new ArrayList<>();
                for (String people : tempItems) {
                    if (people.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(people);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint returns empty results with count 0, so publishResults leaves
                // the list unchanged.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<String> filterList = (ArrayList<String>) results.values;
            // With zero matches the current list is kept rather than emptied.
            if (results != null && results.count > 0) {
                clear();
                for (String p : filterList) {
                    add(p);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
