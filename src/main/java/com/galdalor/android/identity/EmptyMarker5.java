/*
 * An empty final class with no members beyond its default constructor.
 */
package com.galdalor.android.identity;

public final class EmptyMarker5 {}
