/*
 * Empty interface declaring no methods, usable as a type marker.
 */
package com.galdalor.android.identity;

public interface Marker2 {
}
