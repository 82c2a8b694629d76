/*
 * Empty final class with no fields or methods, so it carries no state or behavior.
 */
package com.galdalor.android.identity;

public final class UnusedMarker {}
