/*
 * A two-argument fold step that, when run over coroutine context elements, counts those that are
 * ThreadContextElement instances; the shared INSTANCE holds no state, so one object serves every
 * fold.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CounterIncrementReducer extends Lambda implements Function2 {
    public static final CounterIncrementReducer INSTANCE = new CounterIncrementReducer();

    public CounterIncrementReducer() {
        super(2);
    }

    // Counts thread context elements; a zero count yields the element itself.
    @Nullable
    public final Object accumulate(@Nullable Object obj, @NotNull CoroutineContext.Element element) {
        if (!(element instanceof ThreadContextElement)) {
            // Elements of any other kind leave the accumulator as it is, whatever its type.
            return obj;
        }
        Integer num = null;
        if (obj instanceof Integer) {
            num = (Integer) obj;
        }
        // A null or non-Integer accumulator counts as 1, so the first match from null returns 2;
        // an accumulator of 3 with a matching element gives 4.
        int intValue = num != null ? num.intValue() : 1;
        return intValue != 0 ? Integer.valueOf(intValue + 1) : element;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return accumulate(obj, (CoroutineContext.Element) obj2);
    }
}
