/*
 * A holder that cannot be instantiated: it has a private constructor and no other members.
 */
package com.galdalor.android.identity;

public final class Utilities {
    private Utilities() {
    }
}
