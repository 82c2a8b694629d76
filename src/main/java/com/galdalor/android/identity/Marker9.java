/*
 * Declares an empty marker interface that has no methods to implement.
 */
package com.galdalor.android.identity;

public abstract interface Marker9 {}
