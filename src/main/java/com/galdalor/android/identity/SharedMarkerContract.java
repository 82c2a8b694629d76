/*
 * Marker interface that adds no members to ContentState.
 */
package com.galdalor.android.identity;

public interface SharedMarkerContract extends ContentState {
}
