/*
 * Builds the AppLocaleManager from four dependencies of the calling scope, in this constructor
 * order: initial brand storage, brand storage, advertising preferences and language handler
 * configuration. SecureStorageHelperDefinition, EncryptedHelperDefinition,
 * EncryptedStorageAdapterDefinition and EmptyStateDefinition build exactly these four types.
 */
package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.android.identity.AdvertisingPreferences;
import com.galdalor.android.identity.AppLocaleManager;
import com.galdalor.android.identity.LanguageHandlerConfiguration;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CompositeStorageDefinition extends Lambda implements Function2 {
    public static final CompositeStorageDefinition INSTANCE = new CompositeStorageDefinition();

    public CompositeStorageDefinition() {
        super(2);
    }

    @NotNull
    public final AppLocaleManager invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The four lookups run left to right and none uses a qualifier. A missing binding for an
        // earlier type therefore throws before the later types are resolved, and no manager is
        // built.
        return new AppLocaleManager((InitialBrandStorage) scope.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null), (BrandStorage) scope.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null), (AdvertisingPreferences) scope.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null), (LanguageHandlerConfiguration) scope.get(Reflection.getOrCreateKotlinClass(LanguageHandlerConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
