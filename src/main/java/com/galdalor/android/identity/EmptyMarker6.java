/*
 * Declares an interface with no members, usable only as a marker type.
 */
package com.galdalor.android.identity;

public interface EmptyMarker6 {
}
