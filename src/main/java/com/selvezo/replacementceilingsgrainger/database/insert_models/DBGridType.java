/*
 * Room row holding one grid type per market flag, keyed on the pair of gridType and isCanadian.
 */
package com.selvezo.replacementceilingsgrainger.database.insert_models;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.adapters.GenericDataModel;

@Entity(primaryKeys = {"gridType", "isCanadian"})
public class DBGridType {
    @NonNull
    private String gridType;
    private boolean isCanadian;

    // Defaults to the wildcard constant with the non-Canadian flag.
    public DBGridType(){
        gridType = Constants.WILDCARD;
        isCanadian = false;
    }

    // Only the heading is copied; isCanadian keeps Java's default of false.
    public DBGridType(GenericDataModel model){
        gridType = model.getHeading();
    }

    public DBGridType(String gridType, boolean isCanadian) {
        this.gridType = gridType;
        this.isCanadian = isCanadian;
    }

    @NonNull
    public String getGridType() {
        // Returns "" instead of null, so callers get a non-null value even when the field holds
        // null.
        return gridType != null ? gridType : "";
    }

    public void setGridType(@NonNull String gridType) {
        this.gridType = gridType;
    }

    public boolean isCanadian() { return isCanadian; }

    public void setCanadian(boolean canadian) { isCanadian = canadian; }
}
