/*
 * A marker interface with no members, used only as a type tag.
 */
package com.galdalor.android.identity;

public interface UiMarker {
}
