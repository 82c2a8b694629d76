/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.galdalor.android.identity;

public final class PlaceholderObject {
}
