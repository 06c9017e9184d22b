/*
 * STAND-IN for the maker's mobile message model (com.valvotra.mobile.model), which no registry
 * serves: the agent (sending channel) of a text message, as the gateway names it.
 */
package com.valvotra.mobile.model;

public class MobileAgentModel {
    private String name;
}
