/*
 * Marker interface with no members; it only tags implementing types.
 */
package com.galdalor.android.identity;

public interface StringsScope {}
