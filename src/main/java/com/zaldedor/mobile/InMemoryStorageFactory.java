/*
 * Builds the SuspendRepository from seven scope lookups and two values taken from the application:
 * the application itself and the key provider it creates. A type missing from the container stops
 * the whole build.
 */
package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.android.identity.AdvertisingPreferences;
import com.galdalor.android.identity.BackbaseConfigHelperConfiguration;
import com.galdalor.android.identity.BuildInfo;
import com.galdalor.android.identity.ConfigPreferences;
import com.galdalor.android.identity.DispatcherHandler;
import com.galdalor.android.identity.SuspendRepository;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single SuspendRepository (SDK set-up per realm and brand). Debug mode is on outside production
 * builds; the realm config comes from the application's key provider.
 */
public final class InMemoryStorageFactory extends Lambda<SuspendRepository> implements Function2<Scope, DefinitionParameters, SuspendRepository> {
    /**
     * Serves twice: as the repository's first argument and as the source of its key provider.
     */
    final ZaldedorApplication application;

    public InMemoryStorageFactory(ZaldedorApplication application) {
        super(2);
        this.application = application;
    }

    @NotNull
    @Override
    public SuspendRepository invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The debug flag is the negation of isProduction, so a production BuildInfo gives false
        // and any other gives true. The lookups run left to right, and createKeyProvider is called
        // again on every invoke.
        return new SuspendRepository(application, scope.get(DispatcherHandler.class), !scope.get(BuildInfo.class).isProduction(),
                scope.get(BrandStorage.class), scope.get(InitialBrandStorage.class), scope.get(AdvertisingPreferences.class),
                scope.get(ConfigPreferences.class), application.createKeyProvider(), scope.get(BackbaseConfigHelperConfiguration.class));
    }
}
