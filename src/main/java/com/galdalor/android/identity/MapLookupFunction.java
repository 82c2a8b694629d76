/*
 * Function that returns the wrapped map's value for its input, or whatever the map gives for a
 * missing key. Every kind value leads to the same lookup.
 */
package com.galdalor.android.identity;

import java.util.Map;
import java.util.function.Function;

public final class MapLookupFunction implements Function {
    public final int kind;
    public final Map lookup;


    public MapLookupFunction(Map map, int kind) {
        this.kind = kind;
        this.lookup = map;
    }

    @Override //java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.lookup.get(obj);
            default:
                return this.lookup.get(obj);
        }
    }
}
