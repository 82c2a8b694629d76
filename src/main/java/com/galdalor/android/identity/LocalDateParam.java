/*
 * ValueParam that wraps a LocalDate and is tagged with its own class.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;

public final class LocalDateParam extends ValueParam {
    public LocalDateParam(LocalDate localDate) {
        super(localDate, LocalDateParam.class);
    }
}
