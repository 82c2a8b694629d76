/*
 * Marker interface with no members of its own that only extends PlaceholderMarker2.
 */
package com.galdalor.android.identity;

public interface SharedContract extends PlaceholderMarker2 {
}
