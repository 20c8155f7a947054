/*
 * Each of the five constructors copies one database entity into the same three display strings,
 * plus its Canadian flag and a fixed match type. Only a surface has its own image name and
 * description. For panel size, grid type, edge and fire, the single name serves as both image key
 * and heading, and the subheading is empty. MatchListAdapter reads these fields to show a row, and
 * it passes the whole model back to the entity's constructor when the row is chosen.
 */
package com.selvezo.replacementceilingsgrainger.adapters;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface;

/**
 * Common row model for the five match lists. matchType records the source as one of the match
 * steps in Constants, CEILING_VISUAL to FIRE_PERFORMANCE. MatchListAdapter switches on these same
 * steps to rebuild the chosen entity.
 */
public class GenericDataModel {

    private String imageName, heading, subheading;
    /**
     * Set by each constructor to the Constants step for its source. It decides which entity and
     * LiveData MatchListAdapter uses on a click.
     */
    private int matchType;
    private boolean isCanadian;

    /**
     * The image is the enlarged family image, the heading is the family name, and the subheading
     * is the surface description.
     */
    public GenericDataModel(DBSurface surface){
        this.imageName = surface.getSurfaceFamilyImageEnlarge();
        this.heading= surface.getSurfaceFamilyName();
        this.subheading= surface.getSurfaceDescription();
        this.matchType = Constants.CEILING_VISUAL;
        isCanadian= surface.isCanadian();
    }

    public GenericDataModel(DBPanelSize panelSize){
        // The size string doubles as the image key. Utils.getMatchingImage in MatchListAdapter
        // resolves the thumbnail from it.
        this.imageName = panelSize.getPanelSize();
        this.heading= panelSize.getPanelSize();
        // An empty subheading, rather than null, lets the row's TextView be set without a check.
        this.subheading= "";
        this.matchType = Constants.PANEL_SIZE;
        isCanadian= panelSize.isCanadian();
    }

    public GenericDataModel(DBGridType gridType){
        this.imageName = gridType.getGridType();
        this.heading= gridType.getGridType();
        this.subheading= "";
        this.matchType = Constants.GRID_SIZE;
        isCanadian= gridType.isCanadian();
    }

    public GenericDataModel(DBEdge edge){
        this.imageName = edge.getEdgeName();
        this.heading= edge.getEdgeName();
        this.subheading= "";
        this.matchType = Constants.PANEL_EDGES;
        isCanadian= edge.isCanadian();
    }

    public GenericDataModel(DBFire fire){
        this.imageName = fire.getFireName();
        this.heading= fire.getFireName();
        this.subheading= "";
        this.matchType = Constants.FIRE_PERFORMANCE;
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
     * Changing this changes which entity type MatchListAdapter builds when the row is clicked.
     */
    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    /**
     * There is no setter, so the flag is fixed at construction from the source entity.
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
