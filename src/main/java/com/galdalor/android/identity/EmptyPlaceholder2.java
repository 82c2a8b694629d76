/*
 * Declares a final class with no members, state or behaviour.
 */
package com.galdalor.android.identity;

public final class EmptyPlaceholder2 {}
