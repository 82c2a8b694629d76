/*
 * A named Function0 whose invoke returns an untyped result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;

public interface ResultSupplier extends Function0 {
    @Override
    Object invoke();
}
