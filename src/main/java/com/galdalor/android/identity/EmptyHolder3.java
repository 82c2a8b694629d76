/*
 * Declares an empty final class that has no members.
 */
package com.galdalor.android.identity;

public final class EmptyHolder3 {
}
