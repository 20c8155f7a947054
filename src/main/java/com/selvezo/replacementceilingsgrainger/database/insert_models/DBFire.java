/*
 * Room row holding one fire-rating name per market flag, keyed on the pair of name and isCanadian.
 */
package com.selvezo.replacementceilingsgrainger.database.insert_models;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.adapters.GenericDataModel;

@Entity(primaryKeys = {"fireName", "isCanadian"})
public class DBFire {
    @NonNull
    private String fireName;
    private boolean isCanadian;

    // Defaults to the wildcard constant with the non-Canadian flag.
    public DBFire(){
        fireName = Constants.WILDCARD;
        isCanadian = false;
    }

    // Only the heading is copied; isCanadian keeps Java's default of false.
    public DBFire(GenericDataModel model){
        fireName = model.getHeading();
    }

    public DBFire(String fireName, boolean isCanadian) {
        this.fireName = fireName;
        this.isCanadian = isCanadian;
    }

    @NonNull
    public String getFireName() {
        // Returns "" instead of null, so callers get a non-null value even if the field was set to
        // null.
        return fireName != null ? fireName : "";
    }

    public void setFireName(@NonNull String fireName) {
        this.fireName = fireName;
    }

    public boolean isCanadian() { return isCanadian; }

    public void setCanadian(boolean canadian) { isCanadian = canadian; }
}
