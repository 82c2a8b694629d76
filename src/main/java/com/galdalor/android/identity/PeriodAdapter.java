/*
 * Wraps a Period as a ClassTaggedValue tagged with PeriodAdapter.class.
 */
package com.galdalor.android.identity;

import java.time.Period;

public final class PeriodAdapter extends ClassTaggedValue {

    public PeriodAdapter(Period period) {
        super(period, PeriodAdapter.class);
    }
}
