package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.er0;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.ut4;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes er0 through the ut4 type and depends on InitialBrandStorage.
 */
public final class CountryDataProviderDefinition extends x0a implements l98 {
    public static final CountryDataProviderDefinition INSTANCE = new CountryDataProviderDefinition();

    public CountryDataProviderDefinition() {
        super(2);
    }

    @NotNull
    public final ut4 create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // Looks up InitialBrandStorage through scope.t, keyed by its class, with both extra
        // arguments null. If the result is a different type, the cast throws ClassCastException
        // before er0 is built.
        return new er0((InitialBrandStorage) scope.t(aqe.d(InitialBrandStorage.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
