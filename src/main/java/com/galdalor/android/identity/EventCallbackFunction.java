package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EventCallbackFunction extends Lambda implements SingleArgBlock {

    final BinaryFunction callback;

    public EventCallbackFunction(BinaryFunction binaryFunction) {
        super(1);
        callback = binaryFunction;
    }


    @Override
    @NotNull
    public final Boolean invoke(@NotNull Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The same object is passed twice, once wrapped in EventPayload and once as is. The result
        // is always true, whatever the callback does.
        callback.invoke(new EventPayload(it), it);
        return Boolean.TRUE;
    }
}
