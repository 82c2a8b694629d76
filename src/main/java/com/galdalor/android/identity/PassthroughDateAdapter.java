/*
 * Adapts plain Date values for DateFormatAdapter by returning them as given.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class PassthroughDateAdapter extends DateFormatAdapter.DateKind {
    public PassthroughDateAdapter(Class type) {
        super(type);
    }

    // Plain dates need no conversion.
    @Override
    public Date fromDate(Date date) {
        return date;
    }
}
