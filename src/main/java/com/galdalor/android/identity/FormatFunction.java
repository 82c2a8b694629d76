/*
 * Function that formats each input with the shared Formatters instance, passing along the name
 * given at construction.
 */
package com.galdalor.android.identity;

import java.util.function.Function;

public final class FormatFunction implements Function {
    private final String name;

    public FormatFunction(String str) {
        this.name = str;
    }

    @Override
    public Object apply(Object obj) {
        return Formatters.INSTANCE.format(this.name, obj);
    }
}
