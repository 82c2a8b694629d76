/*
 * Empty final class with no fields or methods of its own.
 */
package com.galdalor.android.identity;

public final class Placeholder3 {}
