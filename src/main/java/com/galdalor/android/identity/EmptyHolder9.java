/*
 * Final class with no fields, methods or explicit constructor.
 */
package com.galdalor.android.identity;

public final class EmptyHolder9 {
}
