/*
 * Declares no members, so implementing it adds no methods.
 */
package com.galdalor.android.identity;

public interface MarkerInterface4 {
}
