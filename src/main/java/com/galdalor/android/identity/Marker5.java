/*
 * Declares an empty marker interface with no members.
 */
package com.galdalor.android.identity;

public interface Marker5 {
}
