package com.zaldedor.mobile;

import com.galdalor.android.identity.cic;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.js0;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Factory-labelled definition. scope and parametersHolder are checked but not used.
 */
public final class PushOptionsDefinition extends x0a implements l98 {
    public static final PushOptionsDefinition INSTANCE = new PushOptionsDefinition();

    public PushOptionsDefinition() {
        super(2);
    }

    @NotNull
    public final cic create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$factory");
        qa9.p(parametersHolder, "it");
        // Result comes from js0.a.a() alone, returned as cic.
        return js0.a.a();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
