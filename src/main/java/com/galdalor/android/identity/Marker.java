/*
 * An empty interface with no methods, so it only tags the types that implement it.
 */
package com.galdalor.android.identity;

public interface Marker {}
