/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.galdalor.android.identity;

public final class IdentityPlaceholder {
}
