package com.valvitor.mall.model;

import java.io.Serializable;

/**
 * A product of a navigation entry.
 */
public class SPProduct implements Serializable {
}
