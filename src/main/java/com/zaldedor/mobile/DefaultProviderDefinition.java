package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.tid;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class DefaultProviderDefinition extends x0a implements l98 {
    @NotNull
    public static final DefaultProviderDefinition INSTANCE;

    public DefaultProviderDefinition() {
        super(2);
    }

    @NotNull
    public final tid create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // Every call returns a new tid; neither the scope nor the second argument is used to build
        // it.
        return new tid();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new DefaultProviderDefinition();
    }
}
