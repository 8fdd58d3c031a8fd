/*
 * An empty product type that is Serializable, so instances can travel in Intents or Bundles.
 */
package com.valvitor.mall.model;

import java.io.Serializable;

public class SPProduct implements Serializable {
}
