/*
 * Marker interface that adds no members to ConfigMarker.
 */
package com.galdalor.android.identity;

public interface ScopeMarker extends ConfigMarker {
}
