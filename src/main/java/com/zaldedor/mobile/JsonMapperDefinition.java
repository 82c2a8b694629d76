package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.identity.zm8;

import org.jetbrains.annotations.NotNull;

/**
 * Definition with no dependencies; create ignores both arguments after checking them.
 */
public final class JsonMapperDefinition extends x0a implements l98 {
    public static final JsonMapperDefinition INSTANCE = new JsonMapperDefinition();

    public JsonMapperDefinition() {
        super(2);
    }

    @NotNull
    public final zm8 create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // Builds a new zm8 on each call, using nothing from scope.
        return new zm8();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
