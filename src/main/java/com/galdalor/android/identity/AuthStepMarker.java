/*
 * Marker interface that declares no members of its own and only extends PlaceholderMarker2.
 */
package com.galdalor.android.identity;

public interface AuthStepMarker extends PlaceholderMarker2 {}
