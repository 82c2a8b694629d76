/*
 * Wraps a ZonedDateTime by passing the value and its own class to ZonedDateTimeAssertBase.
 */
package com.galdalor.android.identity;

import java.time.ZonedDateTime;

public final class ZonedDateTimeValue extends ZonedDateTimeAssertBase {
    public ZonedDateTimeValue(ZonedDateTime zonedDateTime) {
        super(zonedDateTime, ZonedDateTimeValue.class);
    }
}
