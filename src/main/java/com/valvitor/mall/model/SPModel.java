/*
 * Models implement this to read properties from differently named keys.
 */
package com.valvitor.mall.model;

public interface SPModel {
    /**
     * Flat pairs of property name, then the JSON key it is read from.
     */
    String[] replaceKeyFromPropertyName();
}
