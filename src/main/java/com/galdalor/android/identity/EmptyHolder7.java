/*
 * Declares an empty final class with no fields, constructors or methods beyond the default
 * constructor.
 */
package com.galdalor.android.identity;

public final class EmptyHolder7 {}
