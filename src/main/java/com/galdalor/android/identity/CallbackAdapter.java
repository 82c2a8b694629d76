package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CallbackAdapter extends LambdaBase implements SingleArgBlock {

    final v88 callback;

    public CallbackAdapter(v88 function0) {
        super(1);
        this.callback = function0;
    }

    /**
     * The string is never used; only the no-argument callback runs.
     */
    public final void accept(@NotNull String it) {
        qa9.p(it, "it");
        this.callback.invoke();
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a String throws ClassCastException.
        accept((String) p1);
        return KotlinUnit.UNIT;
    }
}
