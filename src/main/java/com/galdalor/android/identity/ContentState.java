/*
 * Marker interface that adds no members to PlaceholderMarker2.
 */
package com.galdalor.android.identity;

public interface ContentState extends PlaceholderMarker2 {
}
