/*
 * Class with only a private constructor and no members, so it cannot be instantiated from outside.
 */
package com.galdalor.android.identity;

public final class UtilityHolder3 {
    private UtilityHolder3() {
    }
}
