/*
 * Final subclass of SafeObjectRenderer with no behaviour of its own.
 */
package com.galdalor.android.identity;

public final class DefaultSettings extends SafeObjectRenderer {}
