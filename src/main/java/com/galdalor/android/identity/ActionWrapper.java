package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ActionWrapper extends LambdaBase implements SingleArgBlock {
    final BinaryFunction action;

    public ActionWrapper(BinaryFunction binaryFunction) {
        super(1);
        this.action = binaryFunction;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // The value is passed twice, once wrapped in a Payload and once raw. The result is always
        // true.
        this.action.invoke(new Payload(obj), obj);
        return Boolean.TRUE;
    }
}
