/*
 * One grid width measure as uom, value and display strings. The fields are fixed at construction
 * and can't be changed.
 */
package com.selvezo.replacementceilingsgrainger.beans;

public class GridWidthBean {

    private String uom;
    private String value;
    private String display;

    public GridWidthBean(String uom, String value, String display) {
        this.uom = uom;
        this.value = value;
        this.display = display;
    }

    public String getUom() {
        return uom;
    }

    public String getValue() {
        return value;
    }

    public String getDisplay() {
        return display;
    }
}
