/*
 * Marker interface that adds nothing beyond ConfigMarker.
 */
package com.galdalor.android.identity;

public interface StateMarker extends ConfigMarker {
}
