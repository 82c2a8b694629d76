/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package com.galdalor.android.identity;

public interface MarkerContract {
}
