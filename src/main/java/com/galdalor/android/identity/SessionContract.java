/*
 * Interface that adds nothing to ExtendedCallback; implementing ExtendedCallback's members is
 * enough.
 */
package com.galdalor.android.identity;

public interface SessionContract extends ExtendedCallback {
}
