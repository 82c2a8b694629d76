/*
 * Empty marker interface with no members; it only tags the types that implement it.
 */
package com.galdalor.android.identity;

public interface Marker8 {
}
