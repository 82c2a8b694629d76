/*
 * Value source narrowed to expose a Store and whether it has been initialized.
 */
package com.galdalor.android.identity;

public interface StateHolder2 extends ValueSourceBase {
    @Override
    Store getStore();

    @Override
    boolean isInitialized();
}
