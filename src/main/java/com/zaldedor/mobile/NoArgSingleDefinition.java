package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.kp8;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * This definition needs nothing from scope: create builds kp8 with no dependencies.
 */
public final class NoArgSingleDefinition extends x0a implements l98 {
    public static final NoArgSingleDefinition INSTANCE = new NoArgSingleDefinition();

    public NoArgSingleDefinition() {
        super(2);
    }

    @NotNull
    public final kp8 create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // Builds a fresh kp8 on each call. How often that happens is up to the caller.
        return new kp8();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
