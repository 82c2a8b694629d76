/*
 * Final class with no fields or methods beyond the default constructor.
 */
package com.galdalor.android.identity;

public final class EmptyHolder10 {
}
