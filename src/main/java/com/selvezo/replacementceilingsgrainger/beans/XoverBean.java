/*
 * One entry of DataBean's xover list: a type, an item, an item name and a ColorBean. It uses the
 * default no-argument constructor, so every field starts null.
 */
package com.selvezo.replacementceilingsgrainger.beans;

public class XoverBean {

    private String xoverType;
    private String xoverItem;
    private String xoverItemName;
    private ColorBean color;

    public String getXoverType() {
        return xoverType;
    }

    public void setXoverType(String xoverType) {
        this.xoverType = xoverType;
    }

    public String getXoverItem() {
        return xoverItem;
    }

    public void setXoverItem(String xoverItem) {
        this.xoverItem = xoverItem;
    }

    public String getXoverItemName() {
        return xoverItemName;
    }

    public void setXoverItemName(String xoverItemName) {
        this.xoverItemName = xoverItemName;
    }

    /**
     * Can return null, unlike DataBean.getSwatch, which supplies a placeholder.
     */
    public ColorBean getColor() {
        return color;
    }

    public void setColor(ColorBean color) {
        this.color = color;
    }
}
