/*
 * Holds one SharedInstance, created when this class is initialized and shared through a
 * package-visible static field.
 */
package com.galdalor.android.identity;

public final class SharedInstanceHolder2 {
    static final SharedInstance sharedInstance = new SharedInstance();
}
