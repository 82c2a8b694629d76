package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public abstract class FlowExtensionsKt {

    @NotNull
    private static final Function1 defaultKeySelector = PassThroughFunction.instance;
    @NotNull
    private static final Function2 defaultTransform = EqualsPredicate.INSTANCE;

    /**
     * @return This [Flow] if it is a [Flow2], otherwise a wrapped [Flow] using the default key selector and predicate.
     */
    @NotNull
    public static final <T> Flow withDefaults(@NotNull Flow flow) {

        // A Flow2 comes back as it is and is not wrapped.
        return !(flow instanceof Flow2) ? wrap(flow, defaultKeySelector, defaultTransform) : flow;
    }

    /**
     * @return A wrapped [Flow] using the default key selector and the given predicate.
     */
    @NotNull
    public static final <T> Flow withEquivalence(@NotNull Flow flow, @NotNull Function2 transform) {

        // The predicate is checked as a two-argument function before it is wrapped.
        return wrap(flow, defaultKeySelector, (Function2) TypeChecks.castToFunctionOfArity(transform, 2));
    }

    /**
     * @return A wrapped [Flow] using the given key selector and the default predicate.
     */
    @NotNull
    public static final <T, K> Flow withKeySelector(@NotNull Flow flow, @NotNull Function1 keySelector) {

        return wrap(flow, keySelector, defaultTransform);
    }

    // Reuses the flow when it is already wrapped with the same key selector and predicate.
    private static final <T> Flow wrap(Flow flow, Function1 keySelector, Function2 transform) {

        // The reuse check compares with ==, not equals, so only the same selector and predicate
        // instances skip wrapping. Passing the shared defaults keeps repeated calls from stacking
        // layers.
        if (flow instanceof DistinctFlow) {
            DistinctFlow distinctFlow = (DistinctFlow) flow;
            if (distinctFlow.keySelector == keySelector && distinctFlow.transform == transform) {
                return flow;
            }
        }
        // A DistinctFlow that has different functions is wrapped again, which nests one layer
        // inside another.
        flow = new DistinctFlow(flow, keySelector, transform);
        return flow;
    }

    private static void defaultKeySelectorAnnotations() {}

    private static void defaultTransformAnnotations() {}
}
