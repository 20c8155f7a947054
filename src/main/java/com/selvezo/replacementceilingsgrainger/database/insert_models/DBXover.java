package com.selvezo.replacementceilingsgrainger.database.insert_models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.selvezo.replacementceilingsgrainger.beans.DataBean;
import com.selvezo.replacementceilingsgrainger.beans.XoverBean;

/*
 * The XoverBean object which holds crossover data is saved within a DataBean object
 * This model manages the crossover info separately so it is easier to query via a lookup
 */

@Entity
public class DBXover {

    // one to many relationship between the DBData entity and the DBXover entity
    // each DBData instance may reference many potential crossovers

    private String xoverType;

    private String xoverItem;

    private String xoverItemName;

    /**
     * autoGenerate treats the default 0 as unset, so Room assigns a new ID on every insert, and
     * saving the same crossover twice gives two rows.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int xoverID;

    /**
     * Holds the owning DBData composite key; crossovers for one product are looked up by it.
     */
    private String xoverCompositeID;

    public DBXover() {}

    /**
     * Copies the crossover fields and joins item ID, line name and short code with no separator to
     * build the link key, e.g. "123", "Fine", "AB" gives "123FineAB". Both beans must be non-null.
     */
    public DBXover(XoverBean xoverBean, DataBean dataBean) {

        this.xoverType = xoverBean.getXoverType();
        this.xoverItem = xoverBean.getXoverItem();
        this.xoverItemName = xoverBean.getXoverItemName();

        // use the databeans composite id to link these back to the DBData instance
        this.xoverCompositeID = dataBean.getItemId() + dataBean.getLineName() + dataBean.getShortCode();
    }

    @NonNull
    public String getXoverType() {
        return xoverType;
    }

    public void setXoverType(@NonNull String xoverType) {
        this.xoverType = xoverType;
    }

    @NonNull
    public String getXoverItem() {
        return xoverItem;
    }

    public void setXoverItem(@NonNull String xoverItem) {
        this.xoverItem = xoverItem;
    }

    public String getXoverItemName() {
        return xoverItemName;
    }

    public void setXoverItemName(String xoverItemName) {
        this.xoverItemName = xoverItemName;
    }

    public int getXoverID() {
        return xoverID;
    }

    public void setXoverID(int xoverID) {
        this.xoverID = xoverID;
    }

    public String getXoverCompositeID() {
        return xoverCompositeID;
    }

    public void setXoverCompositeID(String xoverCompositeID) {
        this.xoverCompositeID = xoverCompositeID;
    }
}
