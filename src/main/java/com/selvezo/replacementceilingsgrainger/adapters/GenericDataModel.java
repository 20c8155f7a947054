package com.selvezo.replacementceilingsgrainger.adapters;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface;

/**
 * Common row model for the five match lists. matchType records the source: 1 surface, 2 panel
 * size, 3 grid type, 4 edge, 5 fire. MatchListAdapter switches on these same numbers to rebuild
 * the chosen entity, so the two must stay in step.
 */
public class GenericDataModel {

    private String imageName, heading, subheading;
    private int matchType;
    private boolean isCanadian;

    /**
     * Only surfaces supply a separate enlarged image and a subheading.
     */
    public GenericDataModel(DBSurface surface){
        this.imageName = surface.getSurfaceFamilyImageEnlarge();
        this.heading= surface.getSurfaceFamilyName();
        this.subheading= surface.getSurfaceDescription();
        this.matchType = 1;
        isCanadian= surface.isCanadian();
    }

    public GenericDataModel(DBPanelSize panelSize){
        // For the other four types, imageName and heading both hold the one name value, so the
        // thumbnail lookup uses that name, and the subheading is empty.
        this.imageName = panelSize.getPanelSize();
        this.heading= panelSize.getPanelSize();
        this.subheading= "";
        this.matchType = 2;
        isCanadian= panelSize.isCanadian();
    }

    public GenericDataModel(DBGridType gridType){
        this.imageName = gridType.getGridType();
        this.heading= gridType.getGridType();
        this.subheading= "";
        this.matchType = 3;
        isCanadian= gridType.isCanadian();
    }

    public GenericDataModel(DBEdge edge){
        this.imageName = edge.getEdgeName();
        this.heading= edge.getEdgeName();
        this.subheading= "";
        this.matchType = 4;
        isCanadian= edge.isCanadian();
    }

    public GenericDataModel(DBFire fire){
        this.imageName = fire.getFireName();
        this.heading= fire.getFireName();
        this.subheading= "";
        this.matchType = 5;
        isCanadian= fire.isCanadian();
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public int getMatchType() {
        return matchType;
    }

    /**
     * Changing this changes which entity type a tap on the row produces.
     */
    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    /**
     * There is no setter, so the flag is fixed at construction.
     */
    public boolean isCanadian() {
        return isCanadian;
    }

    @Override
    public String toString() {
        return "GenericDataModel{" +
                "imageName='" + imageName + '\'' +
                ", heading='" + heading + '\'' +
                ", subheading='" + subheading + '\'' +
                ", matchType=" + matchType +
                ", isCanadian=" + isCanadian +
                '}';
    }
}
