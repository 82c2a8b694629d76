/*
 * Declares an interface with no members, so it only marks the types that implement it.
 */
package com.galdalor.android.identity;

public interface MarkerInterface3 {
}
