/*
 * Room row for one surface family and description per market flag, with an enlarged-image name
 * carried as an ordinary column. It can be built from a SurfacesBean, which also supplies the
 * flag, or from a GenericDataModel, which does not.
 */
package com.selvezo.replacementceilingsgrainger.database.insert_models;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.adapters.GenericDataModel;
import com.selvezo.replacementceilingsgrainger.beans.SurfacesBean;

/**
 * A family can appear in several rows as long as the description or the market flag differs.
 */
@Entity(primaryKeys = {"surfaceFamilyName", "surfaceDescription", "isCanadian"})
public class DBSurface {
    @NonNull
    private String surfaceFamilyName;
    private String surfaceFamilyImageEnlarge;
    @NonNull
    private String surfaceDescription;
    @NonNull
    private boolean isCanadian;

    // All three strings become the wildcard constant, including the image name, which is not a key
    // column.
    public DBSurface(){
        surfaceFamilyName = Constants.WILDCARD;
        surfaceFamilyImageEnlarge = Constants.WILDCARD;
        surfaceDescription = Constants.WILDCARD;
        isCanadian = false;
    }

    // Values are copied as given, including nulls; unlike the other constructors, this one takes
    // isCanadian from the source.
    public DBSurface(SurfacesBean bean){
        surfaceFamilyName = bean.getSurfaceFamilyName();
        surfaceFamilyImageEnlarge = bean.getSurfaceFamilyImageEnlarge();
        surfaceDescription = bean.getSurfaceDescription();
        isCanadian = bean.getCanadian();
    }

    // The heading becomes the family, the subheading the description and the image name the
    // enlarged image; isCanadian stays false.
    public DBSurface(GenericDataModel model){
        surfaceFamilyName = model.getHeading();
        surfaceDescription = model.getSubheading();
        surfaceFamilyImageEnlarge = model.getImageName();
    }

    // Unlike the single-name rows, these getters return the stored value unchanged, null included.
    public String getSurfaceFamilyName() {
        return surfaceFamilyName;
    }
    public void setSurfaceFamilyName(String surfaceFamilyName) {
        this.surfaceFamilyName = surfaceFamilyName; }
    public String getSurfaceFamilyImageEnlarge() {
        return surfaceFamilyImageEnlarge; }
    public void setSurfaceFamilyImageEnlarge(String surfaceFamilyImageEnlarge) {
        this.surfaceFamilyImageEnlarge = surfaceFamilyImageEnlarge; }
    public String getSurfaceDescription() { return surfaceDescription; }
    public void setSurfaceDescription(String surfaceDescription) {
        this.surfaceDescription = surfaceDescription; }
    public boolean isCanadian() { return isCanadian; }
    public void setCanadian(boolean canadian) { isCanadian = canadian; }
}
