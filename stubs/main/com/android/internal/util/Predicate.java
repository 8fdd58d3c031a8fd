package com.android.internal.util;

/**
 * Stand-in for the device framework's own Predicate, which org.robolectric:android-all 15 lacks
 * and Fresco.initialize needs.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
