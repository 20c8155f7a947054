/*
 * Holds one application entry of the config JSON. Gson fills the private fields by reflection, and
 * each @SerializedName maps a hyphenated JSON key such as data-version onto a Java field.
 */
package com.selvezo.replacementceilingsgrainger.rest.responses;

import com.google.gson.annotations.SerializedName;

public class ConfigApplication {
    private String name;
    /**
     * Because this is a primitive int, a missing version key leaves 0 rather than null.
     */
    private int version;
    @SerializedName("data-version")
    private String data_version;
    @SerializedName("ios-url")
    private String ios_url;
    @SerializedName("data-url")
    private String data_url;
    /**
     * This field is camelCase, unlike the underscore names, so its accessors are getRepPhone and
     * setRepPhone.
     */
    @SerializedName("rep-phone")
    private String repPhone;
    /**
     * As with the other String fields, this stays null when its key is absent.
     */
    @SerializedName("lookup-url")
    private String lookup_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getData_version() {
        return data_version;
    }

    public void setData_version(String data_version) {
        this.data_version = data_version;
    }

    public String getIos_url() {
        return ios_url;
    }

    public void setIos_url(String ios_url) {
        this.ios_url = ios_url;
    }

    public String getData_url() {
        return data_url;
    }

    public void setData_url(String data_url) {
        this.data_url = data_url;
    }

    public void setRepPhone(String repPhone) {

        this.repPhone = repPhone;
    }

    public String getRepPhone() {

        return repPhone;
    }

    public String getLookup_url() {
        return lookup_url;
    }

    public void setLookup_url(String lookup_url) {
        this.lookup_url = lookup_url;
    }
}
