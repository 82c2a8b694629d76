package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.ng3;
import com.galdalor.android.identity.og3;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.tmb;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class StringPredicateDefinition extends x0a implements l98 {
    @NotNull
    public static final StringPredicateDefinition INSTANCE;

    public StringPredicateDefinition() {
        super(2);
    }

    @NotNull
    public final ng3 create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$factory");
        qa9.p(it, "it");
        // tmb.b receives the scope itself, not a value taken from it. Every call makes a new og3,
        // which is returned under its ng3 type.
        return new og3(tmb.b(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new StringPredicateDefinition();
    }
}
