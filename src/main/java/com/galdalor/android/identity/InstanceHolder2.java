/*
 * Holds one SharedInstance, created when this class is first initialized.
 */
package com.galdalor.android.identity;

public final class InstanceHolder2 {
    static final SharedInstance sharedInstance = new SharedInstance();
}
