/*
 * Shows the match-option rows for one match step in a RecyclerView and turns a tap into a
 * selection. Binding draws a thumbnail found by the row's image name, a horizontally mirrored
 * search icon, and the heading and subheading. Tapping a row builds the entity named by the row's
 * matchType from the model. It posts that entity to the matching LiveData on MyApplication and
 * then calls the activity's back handling, so the previous screen can read the choice. Tapping the
 * thumbnail instead opens the full-image screen.
 */
package com.selvezo.replacementceilingsgrainger.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.Utils;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface;
import com.selvezo.replacementceilingsgrainger.fragments.MatchListFragment;

import java.util.List;

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MyViewHolder>  {
    private final String TAG = this.getClass().getSimpleName();

    private Context context;
    private MyApplication app;
    private MatchListFragment frag;

    /**
     * This is the caller's list, not a copy; clear() and addAll() change it for the caller too.
     */
    List<GenericDataModel> mDataset;
    /**
     * Last row tapped, set just before its selection is posted.
     */
    GenericDataModel clickedItem;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivMatchThumbnail, ivSearchOverlay;
        public TextView tvRowHeading, tvRowSubheading;

        public MyViewHolder(ConstraintLayout constraintLayout) {
            super(constraintLayout);
            ivMatchThumbnail = constraintLayout.findViewById(R.id.ivMatchThumbnail);
            ivSearchOverlay = constraintLayout.findViewById(R.id.ivSearchOverlay);

            tvRowHeading = constraintLayout.findViewById(R.id.tvRowHeading);
            tvRowSubheading = constraintLayout.findViewById(R.id.tvRowSubheading);
        }
    }

    public MatchListAdapter(List<GenericDataModel> dataset, Context context, MatchListFragment frag) {
        this.context = context;
        this.frag = frag;
        // The application object must be MyApplication or this cast throws ClassCastException.
        this.app = (MyApplication) this.context.getApplicationContext();
        mDataset = dataset;
    }

    @Override
    public MatchListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        // create a new view
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.match_selection_adapter_row, parent, false);
        MatchListAdapter.MyViewHolder vh = new MatchListAdapter.MyViewHolder(constraintLayout);
        return vh;
    }

    @Override
    public void onBindViewHolder(MatchListAdapter.MyViewHolder holder, int position) {
        final GenericDataModel bindMe = mDataset.get(position);

        holder.ivMatchThumbnail.setImageDrawable(Utils.getMatchingImage(context, bindMe.getImageName()));
        // The icon is decoded and mirrored anew on each bind, giving a new bitmap every time.
        holder.ivSearchOverlay.setImageBitmap(flipImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_search)));

        holder.tvRowHeading.setText(bindMe.getHeading());
        holder.tvRowSubheading.setText(bindMe.getSubheading());

        // The listener captures this position's model as bindMe, so a recycled holder gets a fresh
        // listener with its new row.
        holder.itemView.setOnClickListener((view) -> {
            this.clickedItem = bindMe;

            switch(bindMe.getMatchType()) {
                case Constants.CEILING_VISUAL:
                    // postValue hands the value to the main thread, so observers receive it after
                    // this handler returns rather than during it.
                    app.selectedSurfaceLD.postValue(new DBSurface(bindMe));
                    break;
                case Constants.PANEL_SIZE:
                    app.selectedPanelSizeLD.postValue(new DBPanelSize(bindMe));
                    break;
                case Constants.GRID_SIZE:
                    app.selectedGridTypeLD.postValue(new DBGridType(bindMe));
                    break;
                case Constants.PANEL_EDGES:
                    app.selectedEdgeLD.postValue(new DBEdge(bindMe));
                    break;
                case Constants.FIRE_PERFORMANCE:
                    app.selectedFireLD.postValue(new DBFire(bindMe));
                    break;
                // An unknown match type posts nothing, but the screen still goes back below.
                default:
                    break;
            }

            // Returning to the previous screen is how the selection is completed; it runs for
            // every match type.
            this.frag.getActivity().onBackPressed();
        });

        // Its own listener means a tap on the thumbnail opens the image instead of selecting the
        // row.
        holder.ivMatchThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                // The image name travels under Constants.IMG for the full-image fragment to read.
                args.putString(Constants.IMG, bindMe.getImageName());
                frag.nc.navigate(R.id.action_matchListFragment_to_fullImageFragment, args);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public GenericDataModel getItem(int position){
        return this.mDataset.get(position);
    }

    public void clear() {
        mDataset.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<GenericDataModel> list) {
        mDataset.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * preScale(-1, 1) mirrors the x axis. createBitmap applies the matrix to the full source
     * bounds, and filtering is on, returning a new bitmap of the same size.
     */
    public Bitmap flipImage(Bitmap src) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // preScale(-1, 1) = flip horizontally
        matrix.preScale(-1.0f, 1.0f);
        // return new bitmap flipped using matrix
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }
}
