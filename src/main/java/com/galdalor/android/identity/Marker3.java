/*
 * Declares no members, so implementing it adds only the type itself.
 */
package com.galdalor.android.identity;

public interface Marker3 {}
