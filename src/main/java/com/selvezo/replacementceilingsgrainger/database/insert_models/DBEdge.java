/*
 * Room row holding one edge name per market flag, keyed on the pair of name and isCanadian.
 */
package com.selvezo.replacementceilingsgrainger.database.insert_models;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.adapters.GenericDataModel;

@Entity(primaryKeys = {"edgeName", "isCanadian"})
public class DBEdge {
    @NonNull
    private String edgeName;
    private boolean isCanadian;

    // Defaults to the wildcard constant with the non-Canadian flag.
    public DBEdge(){
        edgeName = Constants.WILDCARD;
        isCanadian = false;
    }

    // Only the heading is copied; isCanadian keeps Java's default of false.
    public DBEdge(GenericDataModel model){
       edgeName = model.getHeading();
    }

    public DBEdge(String edgeName, boolean isCanadian) {
        this.edgeName = edgeName;
        this.isCanadian = isCanadian;
    }

    @NonNull
    public String getEdgeName() {
        // Returns "" instead of null, so callers get a non-null value even if the field was set to
        // null.
        return edgeName != null ? edgeName : "";
    }

    public void setEdgeName(@NonNull String edgeName) {
        this.edgeName = edgeName;
    }

    public boolean isCanadian() { return isCanadian; }

    public void setCanadian(boolean canadian) { isCanadian = canadian; }
}
