/*
 * An empty final class with no members: it holds no state and defines no behavior.
 */
package com.galdalor.android.identity;

public final class Placeholder5 {
}
