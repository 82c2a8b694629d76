/*
 * Declares one query for whether something is enabled.
 */
package com.galdalor.android.identity;

public interface Enableable {

    boolean isEnabled();
}
