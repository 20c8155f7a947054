/*
 * Shared constants: the wildcard marker, preference keys for stored data versions, dates, the
 * dataset choice and a phone number, integer codes used by the matching screens, and string keys
 * and labels passed between them.
 */
package com.selvezo.replacementceilingsgrainger;

public class Constants {


    //Used for Data
    public static final String WILDCARD = "%";
    public static final String DEFAULT_DATE = "20171103-121101";


    //Used for Shared Preferences/Storage
    public static final String PREF_DATA_VERSION = "data_version_us";
    /**
     * A key distinct from PREF_DATA_VERSION, so the two stored values never overwrite each other.
     */
    public static final String PREF_DATA_VERSION_CANADIAN = "data_version_ca";

    public static final String PREF_DATE_TAG = "date";
    public static final String PREF_DATA_TAG = "data_date";
    public static final String PREF_LOOKUP_TAG = "lookup_date";
    /**
     * MyApplication.setUsingCanadianData writes the dataset flag under this key.
     */
    public static final String PREF_USING_CANADIAN_DATA = "using_canadian_data";
    public static final String PREF_REP_PHONE = "rep_phone";


    //Used for Matching
    public static final int NO_BUTTONS = 0;
    public static final int PHOTO  = 2;
    public static final int PHOTO_AND_DONE = 3;
    public static final int PHOTO_AND_CLOSE = 4;
    public static final int JUST_BACK = 5;

    /**
     * NO_BAR shares the value 1 with CEILING_VISUAL, so these ints are only meaningful when
     * compared within their own group.
     */
    public static final int NO_BAR = 1;
    /**
     * The five match steps run from 1 to 5 in the same order as the filter fields that
     * Analytics.trackStateFromMatchWithVisual reports.
     */
    public static final int CEILING_VISUAL = 1;
    public static final int PANEL_SIZE = 2;
    public static final int GRID_SIZE = 3;
    public static final int PANEL_EDGES = 4;
    public static final int FIRE_PERFORMANCE = 5;

    public static final String IMG = "image";
    public static final String PDF = "pdfData";
    public static final String PDF_URL = "pdfURL";

    public static final String SOURCE = "source";

    public static final String INFO = "Info";
    public static final String HELP = "Help";

    public static final String TAKE_PHOTO = "Take Photo";
    public static final String ONSITE = "OnSite";

    public static final String REP_PHONE_DEFAULT = "1-555-555-0100";
    /**
     * Same text as the action name that Analytics.trackActionButtonFromSearchWithTerm passes as a
     * literal.
     */
    public static final String ITEM_SEARCH = "Item Search";
    public static final String ITEM_SELECT = "Item Select";



}
