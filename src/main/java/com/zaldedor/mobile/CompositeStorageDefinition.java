package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.android.identity.AdvertisingPreferences;
import com.galdalor.android.identity.AppLocaleManager;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.LanguageHandlerConfiguration;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the AppLocaleManager from four bindings of the calling scope.
 */
public final class CompositeStorageDefinition extends LambdaBase implements BinaryFunction {
    public static final CompositeStorageDefinition INSTANCE = new CompositeStorageDefinition();

    public CompositeStorageDefinition() {
        super(2);
    }

    @NotNull
    public final AppLocaleManager invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order is InitialBrandStorage, BrandStorage, AdvertisingPreferences, then
        // LanguageHandlerConfiguration. All four must be resolvable here. Definitions in this
        // package build each of these types, three of them over EncryptedStorageComponent.
        return new AppLocaleManager((InitialBrandStorage) $receiver.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null), (BrandStorage) $receiver.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null), (AdvertisingPreferences) $receiver.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null), (LanguageHandlerConfiguration) $receiver.get(Reflection.getOrCreateKotlinClass(LanguageHandlerConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
