/*
 * Holds one catalogue item as read-only fields plus a Canadian flag. Apart from that flag, nothing
 * here assigns the fields, so they keep Java defaults (null, or 0 for lineId and itemId) unless
 * set from outside. getSwatch, unlike the other getters, never returns null. getCompositeID builds
 * a key from three fields.
 */
package com.selvezo.replacementceilingsgrainger.beans;

import java.util.List;

public class DataBean {

    private String cacValue;
    private String nrcValue;
    private String surfaceFamilyImageEnlarge;
    private String description;
    private String edgeProfileTypeName;
    private SwatchBean swatch;
    private String designName;
    private String shortCode;
    private String surfaceFamilyName;
    private int lineId;
    private String lineName;
    private DimensionsBean dimensions;
    private String humidityResistantLevelName;
    private int itemId;
    private String firePerformanceLevelName;
    private String surfaceDescription;
    /**
     * May be null; XoverBean entries are returned as this list reference, not copied.
     */
    private List<XoverBean> xover;
    /**
     * Boxed Boolean, so it stays null until setCanadian is called.
     */
    private Boolean isCanadian;

    public String getCacValue() {
        return cacValue;
    }

    public String getNrcValue() {
return nrcValue;    }

    public String getSurfaceFamilyImageEnlarge() {
        return surfaceFamilyImageEnlarge;    }

    public int getItemId() {
        return itemId;    }

    public String getShortCode() {
        return shortCode;    }

    public String getDescription() {
        return description;
    }

    public String getFirePerformanceLevelName() {
        return firePerformanceLevelName;
    }

    public String getHumidityResistantLevelName() {
        return humidityResistantLevelName;
    }

    public String getLineName() {
        return lineName;
    }

    public int getLineId() {
        return lineId;
    }

    public String getSurfaceDescription() {
        return surfaceDescription;
    }

    public String getEdgeProfileTypeName() {
        return edgeProfileTypeName;
    }

    public DimensionsBean getDimensions() {
        return dimensions;
    }

    public String getSurfaceFamilyName() {
        return surfaceFamilyName;
    }

    public String getDesignName() {
        return designName;
    }

    public List<XoverBean> getXover() {
        return xover;
    }

    /**
     * A null swatch yields a new placeholder each call, so changes made to that placeholder are
     * not kept.
     */
    public SwatchBean getSwatch() {
        if(swatch != null){
            return swatch;
        } else {
            return new SwatchBean("No SRC","No Label","No SRC Type");
        }
    }

    /**
     * Can return null, so unboxing it straight into a boolean would throw.
     */
    public Boolean getCanadian() {
        return isCanadian;
    }

    public void setCanadian(Boolean canadian) {
        isCanadian = canadian;
    }


    /**
     * Joins itemId, lineName and shortCode with no separator, e.g. 12, "Alpha", "AB" gives
     * "12AlphaAB". A null String part becomes the text "null".
     */
    public String getCompositeID(){
        return itemId + lineName + shortCode;
    }






}
