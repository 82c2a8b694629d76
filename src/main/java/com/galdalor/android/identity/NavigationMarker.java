/*
 * Extends ExtendedCallback without declaring any members of its own.
 */
package com.galdalor.android.identity;

public interface NavigationMarker extends ExtendedCallback {
}
