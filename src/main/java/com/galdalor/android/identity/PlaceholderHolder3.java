/*
 * Declares an empty final class with no members or behaviour.
 */
package com.galdalor.android.identity;

public final class PlaceholderHolder3 {
}
