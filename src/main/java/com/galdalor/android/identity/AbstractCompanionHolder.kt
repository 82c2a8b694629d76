package com.galdalor.android.identity

/**
 * Abstract (Java subclasses in this package extend it), so without a subclass only the empty companion object can be
 * reached.
 */
public abstract class AbstractCompanionHolder {

    public companion object
}
