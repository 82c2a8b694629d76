/*
 * One fold step, used by CoroutineContextKt.combineContexts, that merges an element into an
 * accumulated context. Any JobKey element stays at the outermost right position of the nested
 * ContextPair chain.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ContextFoldStep extends LambdaBase implements BinaryFunction {
    public static final ContextFoldStep INSTANCE = new ContextFoldStep();

    public ContextFoldStep() {
        super(2);
    }

    // Adds the element to the accumulated context, keeping the JobKey entry last.
    @NotNull
    public final CoroutineContext combineElement(@NotNull CoroutineContext coroutineContext, @NotNull CoroutineContext.Element element) {
        CoroutineContext coroutineContext2;
        Intrinsics.p(coroutineContext, "acc");
        Intrinsics.p(element, "element");
        // Removing the element's key first lets the incoming element take the place of any
        // existing entry under that key.
        CoroutineContext remaining = coroutineContext.minusKey(element.getKey());
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        if (remaining == emptyContext) {
            return element;
        }
        JobKey.Key key = JobKey.KEY;
        JobKey jobKey = (JobKey) remaining.get(key);
        if (jobKey == null) {
            coroutineContext2 = new ContextPair(remaining, element);
        } else {
            // Example: acc holds A and a job, and the element is B; A remains after the job is
            // removed, so the result is ((A, B), job).
            remaining = remaining.minusKey(key);
            if (remaining == emptyContext) {
                coroutineContext2 = new ContextPair(element, jobKey);
            } else {
                coroutineContext2 = new ContextPair(new ContextPair(remaining, element), jobKey);
            }
        }
        return coroutineContext2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return combineElement((CoroutineContext) obj, (CoroutineContext.Element) obj2);
    }
}
