package com.galdalor.android.identity;

import java.io.Serializable;

/**
 * Marker interface for Serializable.
 */
public interface SerializableMarker extends Serializable {

}
