/*
 * Final class with no fields or methods; it holds no state.
 */
package com.galdalor.android.identity;

public final class PlaceholderHolder {
}
