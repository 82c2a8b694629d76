/*
 * Holds one DefaultInstance, created at class initialization and shared through a static field.
 */
package com.galdalor.android.identity;

public final class DefaultInstanceHolder3 {
    static final DefaultInstance sharedInstance = new DefaultInstance();
}
