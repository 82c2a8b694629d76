/*
 * Contract with a single query, isEnabled, whose meaning is left to each implementer.
 */
package com.galdalor.android.identity;

public interface EnabledCheck {
    boolean isEnabled();
}
