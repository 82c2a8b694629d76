/*
 * An empty marker interface: implementing it adds a type and no methods.
 */
package com.galdalor.android.identity;

public interface SessionMarker {}
