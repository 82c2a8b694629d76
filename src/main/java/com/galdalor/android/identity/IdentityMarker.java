/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.galdalor.android.identity;

public interface IdentityMarker {}
