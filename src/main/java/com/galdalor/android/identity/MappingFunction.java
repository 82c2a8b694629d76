/*
 * A single Function class covering two mapping operations on Mappings, chosen by kind: 0 maps a
 * String name and any other value maps a Method, each with the stored EngineContext.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;
    public final Mappings owner;
    public final EngineContext argument;

    public MappingFunction(Mappings mappings, EngineContext engineContext, int i) {
        this.kind = i;
        this.owner = mappings;
        this.argument = engineContext;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Mappings mappings = this.owner;
        EngineContext engineContext = this.argument;
        // The input is cast to suit kind, so passing a Method with kind 0, or a String with any
        // other kind, throws ClassCastException.
        switch (i) {
            case 0:
                return Mappings.mapName(mappings, engineContext, (String) obj);
            default:
                return Mappings.mapMethod(mappings, engineContext, (Method) obj);
        }
    }
}
