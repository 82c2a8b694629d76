/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.galdalor.android.identity;

public class PlaceholderConfiguration {
}
