/*
 * An empty final class with no members, holding no state and defining no behaviour.
 */
package com.galdalor.android.identity;

public final class Placeholder6 {}
