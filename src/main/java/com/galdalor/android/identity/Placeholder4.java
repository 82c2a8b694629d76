/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package com.galdalor.android.identity;

public final class Placeholder4 {}
