/*
 * Holds one color entry as four strings: a source, a label, a source type and an abbr. The
 * constructor and setters store values as given with no null checks, and each getter returns the
 * stored value. XoverBean refers to it through its color field.
 */
package com.selvezo.replacementceilingsgrainger.beans;

public class ColorBean {

    private String src;
    private String label;
    private String srcType;
    private String abbr;

    public ColorBean(String src, String label, String srcType, String abbr) {
        this.src = src;
        this.label = label;
        this.srcType = srcType;
        this.abbr = abbr;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }
}
