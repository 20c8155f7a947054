/*
 * Maps one ceiling product from a DataBean into a flat Room row, turning the bean's nested
 * dimensions and swatch into separate string columns and replacing null strings with empty ones.
 * The cross-reference list xover is kept as one column through Converter. The three determine
 * methods scan xover to fill the transient ID lists and flags, each keeping only entries whose
 * type matches a given string resource. Those methods read xover, so it must be set first: the
 * DataBean constructor always sets it, but the no-arg constructor leaves it null.
 * ignoreCaseContains is a standalone helper for searching one of the ID lists.
 */
package com.selvezo.replacementceilingsgrainger.database.insert_models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.beans.DataBean;
import com.selvezo.replacementceilingsgrainger.beans.XoverBean;
import com.selvezo.replacementceilingsgrainger.database.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * The same item, line and short code can be stored twice, once with isCanadian true and once
 * false, because the flag is part of the composite key.
 */
@Entity(primaryKeys = {"itemId", "lineName", "shortCode", "isCanadian"})
public class DBData {

    @NonNull
    private int itemId;
    @NonNull
    private String lineName;
    private int lineId;

    @NonNull
    private String shortCode;
    private String description;
    private String firePerformanceLevelName;
    private String humidityResistantLevelName;
    private String surfaceDescription;
    private String edgeProfileTypeName;

    private String dim_width_uom;
    private String dim_width_value;
    private String dim_width_display;
    private String dim_length_uom;
    private String dim_length_value;
    private String dim_length_display;
    private String dim_thickness_uom;
    private String dim_thickness_value;
    private String dim_thickness_display;
    private String dim_gridwidth_uom;
    private String dim_gridwidth_value;
    private String dim_gridwidth_display;
    private String dim_display;
    private String dim_panel_size;

    private String surfaceFamilyName;
    private String surfaceFamilyImageEnlarge;
    private String designName;

    // The whole cross-reference list goes into a single column, converted to and from storage form
    // by Converter.
    @TypeConverters(Converter.class)
    private List<XoverBean> xover;

    private String swatch_src;
    private String swatch_label;
    private String swatch_srcType;

    private String nrcValue;
    private String cacValue;

    // A single-string form of three of the key columns, built in the DataBean constructor but not
    // recomputed by the setters.
    private String compositeID;

    // These lists and flags are not copied from the source bean; they stay empty and false until
    // the matching determine method fills them from xover.
    transient private List<String> graingerIDs;
    transient private boolean isGrainger;
    transient private List<String> usgIDs;
    transient private boolean isUSG;
    transient private List<String> celIDs;
    transient private boolean isCEL;
    // Unlike the flags above it, this one is not transient and is part of the primary key.
    private boolean isCanadian;


    // Only the transient lists get values here; every string column and xover stay null, so a
    // determine method called on such an object before setXover would fail on the null list.
    public DBData(){
        graingerIDs = new ArrayList<>();
        isGrainger = false;
        usgIDs = new ArrayList<>();
        isUSG = false;
        celIDs = new ArrayList<>();
        isCEL = false;
    }

    // getDimensions(), its width, length, thickness and grid-width parts, and getSwatch() are
    // dereferenced without checks, so the bean must supply all of them.
    public DBData(DataBean data){
        // Each nullable bean string is stored as "" instead of null, so later reads and string
        // comparisons need no null checks.
        cacValue = data.getCacValue() != null ? data.getCacValue() : "";
        nrcValue = data.getNrcValue() != null ? data.getNrcValue() : "";
        surfaceFamilyImageEnlarge = data.getSurfaceFamilyImageEnlarge() != null ? data.getSurfaceFamilyImageEnlarge() : "";

        itemId = data.getItemId();
        shortCode = data.getShortCode() != null ? data.getShortCode(): "";
        description = data.getDescription() != null ? data.getDescription(): "";
        firePerformanceLevelName = data.getFirePerformanceLevelName() != null ? data.getFirePerformanceLevelName(): "";
        humidityResistantLevelName = data.getHumidityResistantLevelName() != null ? data.getHumidityResistantLevelName(): "";
        // lineName and shortCode are key columns marked @NonNull, so the "" default also keeps the
        // key non-null.
        lineName = data.getLineName() != null ? data.getLineName(): "";
        lineId = data.getLineId();
        surfaceDescription = data.getSurfaceDescription() != null ? data.getSurfaceDescription(): "";
        edgeProfileTypeName = data.getEdgeProfileTypeName() != null ? data.getEdgeProfileTypeName(): "";

        dim_width_uom = data.getDimensions().getWidth().getUom() != null ? data.getDimensions().getWidth().getUom() : "";
        dim_width_value = data.getDimensions().getWidth().getValue() != null ? data.getDimensions().getWidth().getValue() : "";
        dim_width_display = data.getDimensions().getWidth().getDisplay() != null ? data.getDimensions().getWidth().getDisplay() : "";
        dim_length_uom = data.getDimensions().getLength().getUom() != null ? data.getDimensions().getLength().getUom() : "";
        dim_length_value = data.getDimensions().getLength().getValue() != null ? data.getDimensions().getLength().getValue() : "";
        dim_length_display = data.getDimensions().getLength().getDisplay() != null ? data.getDimensions().getLength().getDisplay() : "";
        dim_thickness_uom = data.getDimensions().getThickness().getUom() != null ? data.getDimensions().getThickness().getUom() : "";
        dim_thickness_value = data.getDimensions().getThickness().getValue() != null ? data.getDimensions().getThickness().getValue() : "";
        dim_thickness_display = data.getDimensions().getThickness().getDisplay() != null ? data.getDimensions().getThickness().getDisplay() : "";
        dim_gridwidth_uom = data.getDimensions().getGridWidth().getUom() != null ? data.getDimensions().getGridWidth().getUom() : "";
        dim_gridwidth_value = data.getDimensions().getGridWidth().getValue() != null ? data.getDimensions().getGridWidth().getValue() : "";
        dim_gridwidth_display = data.getDimensions().getGridWidth().getDisplay() != null ? data.getDimensions().getGridWidth().getDisplay() : "";
        dim_display = data.getDimensions().getDisplay() != null ? data.getDimensions().getDisplay() : "";
        dim_panel_size = data.getDimensions().getPanelSize() != null ? data.getDimensions().getPanelSize() : "";

        surfaceFamilyName = data.getSurfaceFamilyName() != null ? data.getSurfaceFamilyName(): "";
        designName = data.getDesignName() != null ? data.getDesignName(): "";

        // An absent list becomes an empty one, so the determine methods can loop over it right
        // after construction.
        xover = data.getXover() != null ? data.getXover(): new ArrayList<>();

        swatch_src = data.getSwatch().getSrc() != null ? data.getSwatch().getSrc(): "";
        swatch_label = data.getSwatch().getLabel() != null ? data.getSwatch().getLabel(): "";
        swatch_srcType = data.getSwatch().getSrcType() != null ? data.getSwatch().getSrcType(): "";

        // The int is concatenated as text with no separator, e.g. itemId 42, lineName "Mars",
        // shortCode "86985" gives "42Mars86985".
        compositeID = itemId + lineName + shortCode; //combines item id, line name and short code
        graingerIDs = new ArrayList<>();
        isGrainger = false;
        usgIDs = new ArrayList<>();
        isUSG = false;
        celIDs = new ArrayList<>();
        isCEL = false;

        // Copied from the bean so the row lands under the matching half of the primary key.
        isCanadian = data.getCanadian();
    }

    public String getCacValue() {
        return cacValue;
    }
    public void setCacValue(String cacValue) {
        this.cacValue = cacValue;
    }
    public String getNrcValue() {
        return nrcValue;
    }
    public void setNrcValue(String nrcValue) {
        this.nrcValue = nrcValue;
    }
    public String getSurfaceFamilyImageEnlarge() { return surfaceFamilyImageEnlarge; }
    public void setSurfaceFamilyImageEnlarge(String surfaceFamilyImageEnlarge) {
        this.surfaceFamilyImageEnlarge = surfaceFamilyImageEnlarge; }
    public int getItemId() {
        return itemId;
    }
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getShortCode() { return shortCode; }
    public void setShortCode(String shortCode) { this.shortCode = shortCode; }
    public String getDescription() { return description; }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getFirePerformanceLevelName() {
        return firePerformanceLevelName;
    }
    public void setFirePerformanceLevelName(String firePerformanceLevelName) {
        this.firePerformanceLevelName = firePerformanceLevelName; }
    public String getHumidityResistantLevelName() { return humidityResistantLevelName; }
    public void setHumidityResistantLevelName(String humidityResistantLevelName) { this.humidityResistantLevelName = humidityResistantLevelName; }
    public String getLineName() { return lineName; }
    public void setLineName(String lineName) {
        this.lineName = lineName; }
    public int getLineId() { return lineId; }
    public void setLineId(int lineId) {
        this.lineId = lineId; }
    public String getSurfaceDescription() {
        return surfaceDescription; }
    public void setSurfaceDescription(String surfaceDescription) {
        this.surfaceDescription = surfaceDescription; }
    public String getEdgeProfileTypeName() { return edgeProfileTypeName; }
    public void setEdgeProfileTypeName(String edgeProfileTypeName) {
        this.edgeProfileTypeName = edgeProfileTypeName; }
    public String getDim_width_uom() { return dim_width_uom; }
    public void setDim_width_uom(String dim_width_uom) {
        this.dim_width_uom = dim_width_uom; }
    public String getDim_width_value() { return dim_width_value; }
    public void setDim_width_value(String dim_width_value) {
        this.dim_width_value = dim_width_value; }
    public String getDim_width_display() { return dim_width_display; }
    public void setDim_width_display(String dim_width_display) {
        this.dim_width_display = dim_width_display; }
    public String getDim_length_uom() { return dim_length_uom; }
    public void setDim_length_uom(String dim_length_uom) {
        this.dim_length_uom = dim_length_uom; }
    public String getDim_length_value() { return dim_length_value; }
    public void setDim_length_value(String dim_length_value) {
        this.dim_length_value = dim_length_value; }
    public String getDim_length_display() { return dim_length_display; }
    public void setDim_length_display(String dim_length_display) {
        this.dim_length_display = dim_length_display; }
    public String getDim_thickness_uom() { return dim_thickness_uom; }
    public void setDim_thickness_uom(String dim_thickness_uom) {
        this.dim_thickness_uom = dim_thickness_uom; }
    public String getDim_thickness_value() { return dim_thickness_value; }
    public void setDim_thickness_value(String dim_thickness_value) {
        this.dim_thickness_value = dim_thickness_value; }
    public String getDim_thickness_display() { return dim_thickness_display; }
    public void setDim_thickness_display(String dim_thickness_display) {
        this.dim_thickness_display = dim_thickness_display; }
    public String getDim_display() { return dim_display; }
    public void setDim_display(String dim_display) {
        this.dim_display = dim_display; }
    public String getDim_panel_size() { return dim_panel_size; }
    public void setDim_panel_size(String dim_panel_size) {
        this.dim_panel_size = dim_panel_size; }
    public String getDim_gridwidth_uom() { return dim_gridwidth_uom; }
    public void setDim_gridwidth_uom(String dim_gridwidth_uom) {
        this.dim_gridwidth_uom = dim_gridwidth_uom; }
    public String getDim_gridwidth_value() { return dim_gridwidth_value; }
    public void setDim_gridwidth_value(String dim_gridwidth_value) {
        this.dim_gridwidth_value = dim_gridwidth_value; }
    public String getDim_gridwidth_display() {
        // A null or empty stored value is replaced by the no_grid_width string resource, so
        // callers always get displayable text; this needs MyApplication.getAppContext() to be
        // available.
        return (dim_gridwidth_display != null && !dim_gridwidth_display.isEmpty()) ? dim_gridwidth_display : MyApplication.getAppContext().getResources().getString(R.string.no_grid_width); }
    public void setDim_gridwidth_display(String dim_gridwidth_display) {
        this.dim_gridwidth_display = dim_gridwidth_display; }
    public String getSurfaceFamilyName() { return surfaceFamilyName; }
    public void setSurfaceFamilyName(String surfaceFamilyName) {
        this.surfaceFamilyName = surfaceFamilyName; }
    public String getDesignName() { return designName; }
    public void setDesignName(String designName) {
        this.designName = designName; }
    public String getSwatch_src() { return swatch_src; }
    public void setSwatch_src(String swatch_src) {
        this.swatch_src = swatch_src; }
    public String getSwatch_label() { return swatch_label; }
    public void setSwatch_label(String swatch_label) {
        this.swatch_label = swatch_label; }
    public String getSwatch_srcType() { return swatch_srcType; }
    public void setSwatch_srcType(String swatch_srcType) {
        this.swatch_srcType = swatch_srcType; }
    public List<XoverBean> getXover(){
        return xover;
    }
    public void setXover(List<XoverBean> xover) {
        this.xover = xover;
    }
    public String getCompositeID() {
        return compositeID;
    }
    public void setCompositeID(String compositeID) {
        this.compositeID = compositeID;
    }
    public List<String> getGraingerIDs() {
        return graingerIDs;
    }
    public void setGraingerIDs(List<String> graingerIDs) {
        this.graingerIDs = graingerIDs;
    }
    public boolean isGrainger() {
        return isGrainger;
    }
    public void setGrainger(boolean grainger) {
        isGrainger = grainger;
    }
    public List<String> getUsgIDs() {
        return usgIDs;
    }
    public void setUsgIDs(List<String> usgIDs) {
        this.usgIDs = usgIDs;
    }
    public boolean isUSG() {
        return isUSG;
    }
    public void setUSG(boolean USG) {
        isUSG = USG;
    }
    public List<String> getCelIDs() {
        return celIDs;
    }
    public void setCelIDs(List<String> celIDs) {
        this.celIDs = celIDs;
    }
    public boolean isCEL() {
        return isCEL;
    }
    public void setCEL(boolean CEL) {
        isCEL = CEL;
    }
    public boolean isCanadian() { return isCanadian; }
    public void setCanadian(boolean canadian) { isCanadian = canadian; }

    // Rebuilds graingerIDs from xover, keeping the xoverItem of each entry whose type equals the
    // grainger_match resource text, ignoring case.
    public void determineGraingerStatus(){
        // Clearing first lets the method be called again without adding the same IDs twice.
        graingerIDs.clear();
        for(XoverBean temp : xover){
            // getXoverType() must not be null for any entry; the resource string is looked up
            // again on every pass through the loop.
            if(temp.getXoverType().equalsIgnoreCase(MyApplication.getAppContext().getResources().getString(R.string.grainger_match))){
                graingerIDs.add(temp.getXoverItem());
            }
        }

        // For example, three xover entries with two matching types give two IDs and true, while an
        // empty xover gives an empty list and false.
        isGrainger = graingerIDs.size() > 0;
    }

    // Same scan as determineGraingerStatus, but it matches the usg_match resource and fills usgIDs
    // and isUSG.
    public void determineUSGStatus(){
        usgIDs.clear();
        for(XoverBean temp : xover){
            if(temp.getXoverType().equalsIgnoreCase(MyApplication.getAppContext().getResources().getString(R.string.usg_match))){
                usgIDs.add(temp.getXoverItem());
            }
        }
        isUSG = usgIDs.size() > 0;
    }

    // Same scan again, matching the cel_match resource and filling celIDs and isCEL.
    public void determineCELStatus(){
        celIDs.clear();
        for(XoverBean temp : xover){
            if(temp.getXoverType().equalsIgnoreCase(MyApplication.getAppContext().getResources().getString(R.string.cel_match))){
                celIDs.add(temp.getXoverItem());
            }
        }
        isCEL = celIDs.size() > 0;
    }

    // Linear search that uses no instance state, returning true at the first element equal to ID
    // when case is ignored, e.g. ["ab12"] with "AB12" gives true, and an empty list gives false.
    public boolean ignoreCaseContains(List<String> list, String ID){
        for(String item : list){
            // A null ID never matches, because equalsIgnoreCase returns false for null, but a null
            // element in the list would throw.
            if(item.equalsIgnoreCase(ID)){
                return true;
            }
        }
        return false;
    }
}
