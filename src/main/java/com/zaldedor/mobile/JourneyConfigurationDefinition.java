package com.zaldedor.mobile;

import com.galdalor.android.identity.coe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.identity.xs0;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class JourneyConfigurationDefinition extends x0a implements l98 {
    @NotNull
    public static final JourneyConfigurationDefinition INSTANCE;

    public JourneyConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final coe create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$factory");
        qa9.p(it, "it");
        // Both arguments go unused; every call asks xs0.a.b() again, so callers get whatever that
        // call returns at that moment.
        return xs0.a.b();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new JourneyConfigurationDefinition();
    }
}
