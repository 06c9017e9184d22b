/*
 * STAND-IN for the maker's mobile message model (com.valvotra.mobile.model), which no registry
 * serves: the policies of which agent sends a message.
 */
package com.valvotra.mobile.model;

public enum SendPolicyModel {
    SEND_DEFAULT, SEND_NEXT, SEND_CURRENT
}
