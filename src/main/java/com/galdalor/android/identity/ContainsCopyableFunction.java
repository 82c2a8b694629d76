/*
 * Fold step over coroutine context elements that returns the incoming flag unchanged and ignores
 * the element, so a fold seeded with false, as in CoroutineContextKt2, ends false.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ContainsCopyableFunction extends Lambda implements Function2 {
    public static final ContainsCopyableFunction INSTANCE = new ContainsCopyableFunction();

    public ContainsCopyableFunction() {
        super(2);
    }

    @NotNull
    public final Boolean accumulate(boolean found, @NotNull CoroutineContext.Element element) {
        return found;
    }

    @Override
    public Object invoke(Object found, Object element) {
        return accumulate((Boolean) found, (CoroutineContext.Element) element);
    }
}
