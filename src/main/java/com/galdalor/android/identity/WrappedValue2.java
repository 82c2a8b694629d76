/*
 * Abstract property result that passes its wrapped value straight to the superclass.
 */
package com.galdalor.android.identity;

public abstract class WrappedValue2 extends PropertyResult {

    public WrappedValue2(Object value) {
        super(value);
    }
}
