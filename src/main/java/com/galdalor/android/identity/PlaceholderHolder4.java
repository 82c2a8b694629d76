/*
 * An empty final class with no fields or methods declared.
 */
package com.galdalor.android.identity;

public final class PlaceholderHolder4 {
}
