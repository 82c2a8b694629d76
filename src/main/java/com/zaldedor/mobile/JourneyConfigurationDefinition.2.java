package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.lq0;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.rs2;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Factory-labelled definition. Neither scope nor parametersHolder feeds the result.
 */
public final class JourneyConfigurationDefinition extends x0a implements l98 {
    public static final JourneyConfigurationDefinition INSTANCE = new JourneyConfigurationDefinition();

    public JourneyConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final rs2 create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$factory");
        qa9.p(parametersHolder, "it");
        // The value comes from lq0.a_4.a() and is returned as rs2.
        return lq0.a_4.a();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
