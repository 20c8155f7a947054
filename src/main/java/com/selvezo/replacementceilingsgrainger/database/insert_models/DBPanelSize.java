/*
 * Room row holding one panel-size value per market flag, keyed on the pair of panelSize and
 * isCanadian.
 */
package com.selvezo.replacementceilingsgrainger.database.insert_models;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.adapters.GenericDataModel;

@Entity(primaryKeys = {"panelSize", "isCanadian"})
public class DBPanelSize {
    @NonNull
    private String panelSize;
    private boolean isCanadian;

    // Defaults to the wildcard constant with the non-Canadian flag.
    public DBPanelSize(){
        panelSize = Constants.WILDCARD;
        isCanadian = false;
    }

    // Only the heading is copied; isCanadian keeps Java's default of false.
    public DBPanelSize(GenericDataModel model){
        panelSize = model.getHeading();
    }

    public DBPanelSize(String panelSize, boolean isCanadian) {
        this.panelSize = panelSize;
        this.isCanadian = isCanadian;
    }

    @NonNull
    public String getPanelSize() {
        // Returns "" instead of null, so callers get a non-null value even when the field holds
        // null.
        return panelSize != null ? panelSize : "";
    }

    public void setPanelSize(@NonNull String panelSize) {
        this.panelSize = panelSize;
    }

    public boolean isCanadian() { return isCanadian; }

    public void setCanadian(boolean canadian) { isCanadian = canadian; }
}
