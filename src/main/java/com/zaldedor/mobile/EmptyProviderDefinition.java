package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.identity.xt7;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class EmptyProviderDefinition extends x0a implements l98 {
    @NotNull
    public static final EmptyProviderDefinition INSTANCE;

    public EmptyProviderDefinition() {
        super(2);
    }

    @NotNull
    public final xt7 create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // Every call returns a new xt7, and neither argument is used to build it.
        return new xt7();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new EmptyProviderDefinition();
    }
}
