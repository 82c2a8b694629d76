/*
 * Declares no members, so implementing it adds a type but no behaviour.
 */
package com.galdalor.android.identity;

public interface Marker4 {
}
