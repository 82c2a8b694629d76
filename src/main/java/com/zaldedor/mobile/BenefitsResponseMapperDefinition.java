package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.iz1;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class BenefitsResponseMapperDefinition extends x0a implements l98 {
    @NotNull
    public static final BenefitsResponseMapperDefinition INSTANCE;

    public BenefitsResponseMapperDefinition() {
        super(2);
    }

    @NotNull
    public final iz1 create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // Needs nothing from scope; every call returns a new iz1. BenefitsSourceDefinition casts
        // one of its scope results to iz1.
        return new iz1();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new BenefitsResponseMapperDefinition();
    }
}
