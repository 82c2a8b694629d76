package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.ht0;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.r2i;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Uses BrandStorage, whereas the other definitions in this package take InitialBrandStorage.
 */
public final class TransactionCodeConfigurationDefinition extends x0a implements l98 {
    public static final TransactionCodeConfigurationDefinition INSTANCE = new TransactionCodeConfigurationDefinition();

    public TransactionCodeConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final r2i create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$factory");
        qa9.p(parametersHolder, "it");
        // The brand is read from BrandStorage on every create call. The returned r2i therefore
        // reflects the brand at that moment, not the brand when the definition was registered.
        return ht0.a.a(((BrandStorage) scope.t(aqe.d(BrandStorage.class), null, null)).getBrand());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
