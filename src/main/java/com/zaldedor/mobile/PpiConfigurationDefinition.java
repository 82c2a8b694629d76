package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.uwd;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.vs0;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Factory-labelled definition. Its result is whatever vs0.a.a returns for the storage it is given.
 */
public final class PpiConfigurationDefinition extends x0a implements l98 {
    public static final PpiConfigurationDefinition INSTANCE = new PpiConfigurationDefinition();

    public PpiConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final uwd create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$factory");
        qa9.p(parametersHolder, "it");
        // Passes the InitialBrandStorage object itself, not a brand value, so vs0.a.a() decides
        // what to read from it and when.
        return vs0.a.a((InitialBrandStorage) scope.t(aqe.d(InitialBrandStorage.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
