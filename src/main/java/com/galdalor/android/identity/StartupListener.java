/*
 * Marker listener type that adds nothing to BaseListener.
 */
package com.galdalor.android.identity;

public interface StartupListener extends BaseListener {}
