/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package com.galdalor.android.identity;

public interface ConfigMarker {
}
