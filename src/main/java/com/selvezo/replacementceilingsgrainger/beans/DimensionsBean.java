/*
 * Groups an item's size data. The four measure getters swap a null field for a new empty-string
 * bean on each call. display and panelSize are returned as stored and can be null. There are no
 * setters, so fields keep their defaults unless set from outside.
 */
package com.selvezo.replacementceilingsgrainger.beans;

public class DimensionsBean {

    private WidthBean width;
    private LengthBean length;
    private String panelSize;
    private ThicknessBean thickness;
    private GridWidthBean gridWidth;
    private String display;

    public WidthBean getWidth() {
        if (width != null) {
            return width;
        } else {
            // The placeholder holds "" for uom, value and display, so callers can read these
            // values without null checks.
            return  new WidthBean("", "", "");
        }
    }

    public LengthBean getLength() {
        if (length != null) {
            return length;
        } else {
            return new LengthBean("","","");
        }
    }

    public ThicknessBean getThickness() {
        if (thickness != null) {
            return thickness;
        } else {
            return new ThicknessBean("", "", "");
        }
    }

    public String getDisplay() {
        return display;
    }

    public GridWidthBean getGridWidth() {
        if (gridWidth != null) {
            return gridWidth;
        }else {
            return new GridWidthBean("","","");
        }
    }

    public String getPanelSize() {
        return panelSize;
    }


}
