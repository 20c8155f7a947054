/*
 * Carries mfg, itemNum and a showText flag, all set in the constructor. There are no setters, so
 * the values stay as constructed; note that showText is the first argument.
 */
package com.selvezo.replacementceilingsgrainger.views;

public class SearchDataToPass {
    private String mfg;
    private String itemNum;
    private boolean showText;

    public SearchDataToPass(boolean showText, String mfg, String itemNum){
        this.showText = showText;
        this.mfg = mfg;
        this.itemNum = itemNum;
    }

    public boolean isShowText() {
        return showText;
    }

    public String getMfg() {
        return mfg;
    }

    public String getItemNum() {
        return itemNum;
    }
}
