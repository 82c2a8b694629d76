/*
 * Binds the decimal assertion base to BigDecimal, passing its own class as the self type.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

public final class DecimalValue extends AbstractDecimalAssert {

    public DecimalValue(BigDecimal actual) {
        super(actual, DecimalValue.class);
    }
}
