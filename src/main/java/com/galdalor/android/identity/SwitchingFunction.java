/*
 * A single java.util.function.Function class that can perform any of several resolver calls. The
 * call is chosen once by switchIndex at construction and always runs against the captured
 * EngineContext.
 */
package com.galdalor.android.identity;

import java.util.function.Function;

public final class SwitchingFunction implements Function {
    public final int switchIndex;
    public final EngineContext context;

    public SwitchingFunction(EngineContext context, int switchIndex) {
        this.switchIndex = switchIndex;
        this.context = context;
    }

    // Dispatches to the resolver selected by switchIndex
    @Override
    public final Object apply(Object obj) {
        switch (this.switchIndex) {
            case 0:
                // Each case casts the argument to the type that its resolver expects, so an
                // argument of the wrong type for the chosen index throws ClassCastException.
                return RequestResolver.resolve(this.context, (EngineRequest) obj);
            case 1:
                return ClassResolver.resolve(this.context, (Class) obj);
            case 2:
                return this.context.resolve((String) obj);
            case 3:
                return NameResolver.resolve(this.context, (String) obj);
            case 4:
                return ItemStreamResolver.resolve(this.context, (ItemStreamSource) obj);
            // Any index outside 0 to 4, including a negative one, falls through to
            // StreamOpenerResolver.
            default:
                return StreamOpenerResolver.resolve(this.context, (StreamOpener) obj);
        }
    }
}
