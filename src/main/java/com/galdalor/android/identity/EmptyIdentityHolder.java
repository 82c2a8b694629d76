/*
 * Declares an empty final class with no fields or behaviour.
 */
package com.galdalor.android.identity;

public final class EmptyIdentityHolder {
}
