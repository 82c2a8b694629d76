/*
 * Wraps FlowEmitter.emit as a three-argument function object. The argument order is emitter,
 * value, continuation. It is exposed as a single shared INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowEmitAdapter extends FunctionReferenceAdapter implements AmountFormatter {
    public static final FlowEmitAdapter INSTANCE;

    static {
        INSTANCE = new FlowEmitAdapter();
    }

    public FlowEmitAdapter() {
        // These arguments describe the target to the base class: arity 3, the owner FlowEmitter,
        // the name "emit" and its JVM descriptor taking an Object and a Continuation and returning
        // an Object.
        super(3, FlowEmitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Nullable
    public final Object emit(@NotNull FlowEmitter emitter, @Nullable Object value, @NotNull Continuation1 continuation) {
        // Returns whatever emit returns, including a suspension marker, unchanged.
        return emitter.emit(value, continuation);
    }

    @Override
    public Object invoke(Object emitter, Object value, Object continuation) {
        // Untyped entry point. The first and third arguments must be a FlowEmitter and a
        // Continuation1, or the casts throw.
        return this.emit(((FlowEmitter) emitter), value, ((Continuation1) continuation));
    }
}
