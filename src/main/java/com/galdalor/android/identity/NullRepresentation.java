/*
 * Maps values to null when their string form is one of the configured null strings, and maps null
 * back to the first of them. With NullRepresentation("N/A", "-"), mapForward("-") gives null,
 * mapForward(5) gives 5 and mapBackward(null) gives "N/A".
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 表示为null
 */
public final class NullRepresentation implements BidirectionalMapper {
    private final Set<String> nullStrings = new HashSet();
    private final String nullRepresentation;

    public NullRepresentation(String... nulls) {
        StringUtils3.checkNotEmpty("Null representation strings",nulls);
        Collections.addAll(nullStrings,nulls);
        nullRepresentation = nulls[0];
    }

    @Override
    public Object mapForward(Object data) {
        if (data == null) {
            data = null;
        } else if (nullStrings.contains(String.valueOf(data))) {
            data = null;
        }
        return data;
    }

    @Override
    public Object mapBackward(Object data) {
        return data == null ? nullRepresentation : data;
    }
}
