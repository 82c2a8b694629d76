/*
 * Chooses between two value sources on each invoke. When the predicate's C() is true it yields
 * ifTrue.h(), and otherwise ifFalse.invoke(); only the chosen source runs.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class ConditionalSupplier extends x0a implements v88 {
    final MethodSignature2 predicate;
    final StubInfo ifTrue;
    final v88 ifFalse;

    public ConditionalSupplier(MethodSignature2 methodSignature2, StubInfo stubInfo, v88 function0) {
        super(0);
        this.predicate = methodSignature2;
        this.ifTrue = stubInfo;
        this.ifFalse = function0;
    }

    @Override
    @Nullable
    public final Object invoke() {
        return this.predicate.C() ? this.ifTrue.h() : this.ifFalse.invoke();
    }
}
