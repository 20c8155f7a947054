/*
 * Holds a surface family's name, enlarged image and description, plus a Canadian flag. The
 * constructor turns each null argument into "", but the setters store values as given, so a setter
 * can still bring back a null.
 */
package com.selvezo.replacementceilingsgrainger.beans;

public class SurfacesBean {

    private String surfaceFamilyName;
    private String surfaceFamilyImageEnlarge;
    private String surfaceDescription;
    /**
     * Not set by the constructor; it stays null until setCanadian is called.
     */
    private Boolean isCanadian;

    public SurfacesBean(String surfaceFamilyName, String surfaceFamilyImageEnlarge, String surfaceDescription) {

        // For example, a null name becomes "", so a fresh instance returns "" rather than null
        // from getSurfaceFamilyName.
        if(surfaceFamilyName != null) {
            this.surfaceFamilyName = surfaceFamilyName;
        } else {
            this.surfaceFamilyName = "";
        }

        if(surfaceFamilyImageEnlarge != null) {
            this.surfaceFamilyImageEnlarge = surfaceFamilyImageEnlarge;
        } else {
            this.surfaceFamilyImageEnlarge = "";
        }

        if(surfaceDescription != null) {
            this.surfaceDescription = surfaceDescription;
        } else {
            this.surfaceDescription = "";
        }
    }

    public String getSurfaceFamilyName() {
        return surfaceFamilyName;
    }

    /**
     * No null check here, unlike the constructor, so null can be stored.
     */
    public void setSurfaceFamilyName(String surfaceFamilyName) {
        this.surfaceFamilyName = surfaceFamilyName;
    }

    public String getSurfaceFamilyImageEnlarge() {
        return surfaceFamilyImageEnlarge;
    }

    public void setSurfaceFamilyImageEnlarge(String surfaceFamilyImageEnlarge) {
        this.surfaceFamilyImageEnlarge = surfaceFamilyImageEnlarge;
    }

    public String getSurfaceDescription() {
        return surfaceDescription;
    }

    public void setSurfaceDescription(String surfaceDescription) {
        this.surfaceDescription = surfaceDescription;
    }

    public Boolean getCanadian() {
        return isCanadian;
    }

    public void setCanadian(Boolean canadian) {
        isCanadian = canadian;
    }
}
