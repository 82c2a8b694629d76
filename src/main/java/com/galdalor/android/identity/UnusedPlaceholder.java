/*
 * Declares an empty final class with no fields or methods.
 */
package com.galdalor.android.identity;

public final class UnusedPlaceholder {
}
