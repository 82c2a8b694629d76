/*
 * Function that turns an Exception into another object through one of four static helpers, chosen
 * by a fixed index and given the captured string argument.
 */
package com.galdalor.android.identity;

import java.util.function.Function;

public final class ExceptionMapper implements Function {
    public final int index;
    public final String argument;

    public ExceptionMapper(String str, int i) {
        this.index = i;
        this.argument = str;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        String str = this.argument;
        switch (i) {
            case 0:
                return ExceptionWrapper.wrap(str, (Exception) obj);
            case 1:
                return ExceptionTranslator.translate(str, (Exception) obj);
            case 2:
                return ExceptionConverter.convert(str, (Exception) obj);
            // Indices other than 0, 1 and 2 fall through to ExceptionAdapter, and an input that is
            // not an Exception fails the cast.
            default:
                return ExceptionAdapter.adapt(str, (Exception) obj);
        }
    }
}
