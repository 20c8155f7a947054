/*
 * Matches one config array element of the form {"application": {...}}, leaving application null if
 * that key is missing.
 */
package com.selvezo.replacementceilingsgrainger.rest.responses;

public class ConfigApplicationWrapper {
    private ConfigApplication application;

    public ConfigApplication getApplication() {
        return application;
    }

    public void setApplication(ConfigApplication application) {
        this.application = application;
    }
}
