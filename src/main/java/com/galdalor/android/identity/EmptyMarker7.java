/*
 * Memberless interface, so implementing it only tags a type.
 */
package com.galdalor.android.identity;

public interface EmptyMarker7 {}
