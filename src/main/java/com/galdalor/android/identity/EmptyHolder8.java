/*
 * Final class with no fields, methods or declared constructor, so it carries no state or behavior.
 */
package com.galdalor.android.identity;

public final class EmptyHolder8 {
}
