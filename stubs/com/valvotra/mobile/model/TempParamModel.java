/*
 * STAND-IN for the maker's mobile message model (com.valvotra.mobile.model), which no registry
 * serves: one named value filled into a message template.
 */
package com.valvotra.mobile.model;

public class TempParamModel {
    private String key;
    private String value;

    public TempParamModel(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
