/*
 * Single-method contract for objects that can carry out a navigation.
 */
package com.galdalor.android.identity;

public interface Navigable {
    void navigate();
}
