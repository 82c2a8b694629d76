/*
 * Empty final class with no members beyond the implicit default constructor.
 */
package com.galdalor.android.identity;

public final class EmptyHolder6 {
}
