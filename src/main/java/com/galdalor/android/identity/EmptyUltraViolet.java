/*
 * A member-less implementation of UltraViolet, adding nothing beyond the interface.
 */
package com.galdalor.android.identity;

public final class EmptyUltraViolet implements UltraViolet {}
