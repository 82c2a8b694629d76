package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.p6b;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class UrlValidatorDefinition extends x0a implements l98 {
    @NotNull
    public static final UrlValidatorDefinition INSTANCE;

    public UrlValidatorDefinition() {
        super(2);
    }

    @NotNull
    public final p6b create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$factory");
        qa9.p(it, "it");
        // Every call returns a new p6b; neither argument is used to build it.
        return new p6b();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new UrlValidatorDefinition();
    }
}
