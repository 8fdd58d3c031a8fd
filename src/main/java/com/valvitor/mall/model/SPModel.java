package com.valvitor.mall.model;

/**
 * A model read from the server's JSON.
 */
public interface SPModel {
    /**
     * Flat pairs of property name, then the JSON key it is read from.
     */
    String[] replaceKeyFromPropertyName();
}
