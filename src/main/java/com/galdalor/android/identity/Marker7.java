/*
 * Empty interface with no members, usable only as a type tag.
 */
package com.galdalor.android.identity;

public interface Marker7 {}
