/*
 * Wraps a checked ParseException so that parse failures can propagate unchecked.
 */
package com.galdalor.android.common.utils.exceptions;

import java.text.ParseException;

public final class ParseRuntimeException extends RuntimeException {

    public ParseRuntimeException(ParseException e) {
        super(e);
    }

}
