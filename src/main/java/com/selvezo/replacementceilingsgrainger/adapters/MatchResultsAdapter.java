/*
 * Lists DBData match results in a RecyclerView as three text lines per row: the description, the
 * item number with dimensions, and the edge profile with grid width. A tapped row is stored as
 * clickedItem and passed to the hosting MatchResultsFragment through the selectResult callback.
 * The dataset is the caller's list, which clear() and addAll() change directly.
 */
package com.selvezo.replacementceilingsgrainger.adapters;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;
import com.selvezo.replacementceilingsgrainger.fragments.MatchResultsFragment;

import java.util.List;

public class MatchResultsAdapter extends RecyclerView.Adapter<MatchResultsAdapter.MyViewHolder>  {
    private final String TAG = this.getClass().getSimpleName();

    private Context context;
    private MatchResultsFragment frag;
    private MyApplication app;

    /**
     * Shared with the caller, who sees the changes made by clear() and addAll().
     */
    List<DBData> mDataset;
    DBData clickedItem;
    /**
     * Set to the hosting fragment in the constructor; every row tap calls it.
     */
    selectResult mCallback;

    /**
     * Implemented by the receiver of the chosen result; it gets the DBData of the tapped row.
     */
    public interface selectResult{
        public void itemSelected(DBData dbDataChoice);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvResultLineOne, tvResultLineTwo, tvResultLineThree;
        public MyViewHolder(ConstraintLayout constraintLayout) {
            super(constraintLayout);
            tvResultLineOne = constraintLayout.findViewById(R.id.tvResultLineOne);
            tvResultLineTwo = constraintLayout.findViewById(R.id.tvResultLineTwo);
            tvResultLineThree = constraintLayout.findViewById(R.id.tvResultLineThree);
        }
    }

    public MatchResultsAdapter(List<DBData> dataset, Context context, MatchResultsFragment frag) {
        this.context = context;
        this.frag = frag;
        this.app = (MyApplication) this.context.getApplicationContext();
        mDataset = dataset;


        // The hosting fragment receives the selection callback
        try {
            mCallback = this.frag;
        } catch (ClassCastException e) {
            throw new ClassCastException(this.frag.toString()
                    + " must implement reportSelectedItem");
        }
    }


    @Override
    public MatchResultsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        // create a new view
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.match_result_row, parent, false);
        MatchResultsAdapter.MyViewHolder vh = new MatchResultsAdapter.MyViewHolder(constraintLayout);
        return vh;
    }

    @Override
    public void onBindViewHolder(MatchResultsAdapter.MyViewHolder holder, int position) {
        final DBData bindMe = mDataset.get(position);

        StringBuilder r1b = new StringBuilder();
        r1b.append(bindMe.getDescription());
        // The fire suffix is added only when the level name equals the fire_resist_match string,
        // ignoring case. For description "Panel" and a matching level the line reads "Panel" plus
        // a space and that string.
        if (bindMe.getFirePerformanceLevelName().equalsIgnoreCase(context.getString(R.string.fire_resist_match))) {
            r1b.append(" ").append(context.getString(R.string.fire_resist_match));
        }
        holder.tvResultLineOne.setText(r1b.toString());

        String shortCode = bindMe.getShortCode();
        String widthDim = bindMe.getDim_width_value();
        String lengthDim = bindMe.getDim_length_value();
        String thkDim = bindMe.getDim_thickness_value();
        String uom = bindMe.getDim_width_uom();
        // Only the width's unit is printed, after all three values. For example, "1234", "24",
        // "48", "5/8" and "in" give "Armstrong Item Number: 1234 - 24x48x5/8 in".
        String temp = "Armstrong Item Number: " + shortCode + " - " + widthDim + "x" + lengthDim + "x" + thkDim + " " + uom;
        holder.tvResultLineTwo.setText(temp);

        StringBuilder r3b = new StringBuilder();
        r3b.append(bindMe.getEdgeProfileTypeName());
        // For example, edge "Square Lay-in" and grid width "15/16" read "Square Lay-in - Grid
        // Width: 15/16".
        r3b.append(" - Grid Width: ").append(bindMe.getDim_gridwidth_display());

        holder.tvResultLineThree.setText(r3b.toString());

        holder.itemView.setOnClickListener((view) -> {
            // The row is stored before the callback so it is already set when the fragment handles
            // the selection.
            this.clickedItem = bindMe;
            mCallback.itemSelected(this.clickedItem);
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public DBData getItem(int position){
        return this.mDataset.get(position);
    }

    public void clear() {
        // Empties the caller's list too, then redraws all rows.
        mDataset.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<DBData> list) {
        // Appends to the current rows, so callers clear first to replace them.
        mDataset.addAll(list);
        notifyDataSetChanged();
    }
}
