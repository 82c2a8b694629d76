/*
 * Marker interface with no members; only its type can be checked or required.
 */
package com.galdalor.android.identity;

public interface PlaceholderMarker2 {
}
