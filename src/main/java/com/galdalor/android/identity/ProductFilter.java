/*
 * Declares an empty marker interface with no methods.
 */
package com.galdalor.android.identity;

public interface ProductFilter {
}
