/*
 * Narrows CancellationCallback to subclasses that must implement single-argument invoke.
 */
package com.galdalor.android.identity;

public abstract class AbstractSingleArgFunction extends CancellationCallback {

    @Override
    public abstract Object invoke(Object value);

}
