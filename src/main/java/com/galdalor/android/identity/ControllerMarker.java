/*
 * An empty marker interface: implementing it adds no methods.
 */
package com.galdalor.android.identity;

public interface ControllerMarker {
}
