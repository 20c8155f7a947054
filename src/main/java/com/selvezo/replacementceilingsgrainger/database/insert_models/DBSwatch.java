/*
 * Holds one swatch's source, label and source type, copied from a SwatchBean, together with an
 * integer ID that Room is told to generate.
 */
package com.selvezo.replacementceilingsgrainger.database.insert_models;

import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.selvezo.replacementceilingsgrainger.beans.SwatchBean;

public class DBSwatch {
    /**
     * With autoGenerate, Room treats the int default of 0 as "not set" and assigns the next value
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int swatchID;
    private String src;
    private String label;
    private String srcType;


    /**
     * Leaves all three strings null and swatchID at 0.
     */
    public DBSwatch(){
    }

    public DBSwatch(SwatchBean swatch){
        src = swatch.getSrc();
        label = swatch.getLabel();
        srcType = swatch.getSrcType();
    }

    @NonNull
    public String getSrc() {
        return src;
    }

    public void setSrc(@NonNull String src) {
        this.src = src;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public void setLabel(@NonNull String label) {
        this.label = label;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public int getSwatchID() {
        return swatchID;
    }

    public void setSwatchID(int swatchID) {
        this.swatchID = swatchID;
    }
}
