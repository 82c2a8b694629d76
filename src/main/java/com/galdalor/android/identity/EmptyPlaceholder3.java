/*
 * An empty final class with no fields or methods, so it holds no state or behavior.
 */
package com.galdalor.android.identity;

public final class EmptyPlaceholder3 {
}
