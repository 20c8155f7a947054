package com.selvezo.replacementceilingsgrainger.beans;

/**
 * Swatch image of a data item: its source, label and source type.
 */
public class SwatchBean {
    private String src;
    private String label;
    private String srcType;

    public SwatchBean(String src, String label, String srcType) {
        this.src = src;
        this.label = label;
        this.srcType = srcType;
    }

    public String getSrc() {
        return src;
    }

    public String getLabel() {
        return label;
    }

    public String getSrcType() {
        return srcType;
    }
}
