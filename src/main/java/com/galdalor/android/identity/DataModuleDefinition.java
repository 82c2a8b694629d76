/*
 * Koin module body that registers four definitions in the module's root scope. Each definition is
 * built from a factory function taken from the NetworkingConfiguration captured at construction. A
 * String qualified by the common API root qualifier is registered as a factory. DBSDataProvider
 * and AuthClient are unqualified singletons, and a List qualified by the identity qualifier is
 * also a singleton. Each definition gets its own options built with both flags false, no secondary
 * types and an empty property map.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;



import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;

import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.dbs.DBSDataProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataModuleDefinition extends Lambda implements Function1 {
    public DataModuleDefinition(NetworkingConfiguration networkingConfiguration) {
        super(1);
        this.configuration = networkingConfiguration;
    }

    /**
     * Function1 bridge: Koin calls this with the Module being built, and it forwards to the typed
     * invoke and returns Unit, as a Kotlin lambda must.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        NetworkingConfiguration networkingConfiguration = this.configuration;
        // Resolving this String requires the same qualifier; a lookup of an unqualified String
        // does not reach this definition.
        Qualifier stringSource = SdkInitializer.getCommonApiRootQualifier();
        Function2 stringDefinition = networkingConfiguration.getApiRootDefinition();
        Definitions emptyParams = Definitions.INSTANCE;
        Qualifier stringRegistry = moduleBuilder.getRootScope();
        Options stringOptions = moduleBuilder.makeOptions(false, false);
        List stringSecondaryTypes = CollectionsKt.emptyList();
        // Kind.Factory means the API root String is rebuilt on every resolution, unlike the three
        // Single definitions below.
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(stringRegistry, Reflection.getOrCreateKotlinClass(String.class), stringSource, stringDefinition, Kind.Factory, stringSecondaryTypes, stringOptions, new Properties(new ConcurrentHashMap())));
        Function2 dataProviderDefinition = networkingConfiguration.getDataProviderDefinition();
        Qualifier dataProviderRegistry = moduleBuilder.getRootScope();
        Options dataProviderOptions = moduleBuilder.makeOptions(false, false);
        List dataProviderSecondaryTypes = CollectionsKt.emptyList();
        // With a null qualifier, DBSDataProvider is looked up by type alone, and as a Single one
        // instance is shared across lookups.
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(dataProviderRegistry, Reflection.getOrCreateKotlinClass(DBSDataProvider.class), null, dataProviderDefinition, Kind.Single, dataProviderSecondaryTypes, dataProviderOptions, new Properties(new ConcurrentHashMap())));
        Function2 authClientDefinition = networkingConfiguration.getAuthClientDefinition();
        Qualifier authClientRegistry = moduleBuilder.getRootScope();
        Options authClientOptions = moduleBuilder.makeOptions(false, false);
        List authClientSecondaryTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(authClientRegistry, Reflection.getOrCreateKotlinClass(AuthClient.class), null, authClientDefinition, Kind.Single, authClientSecondaryTypes, authClientOptions, new Properties(new ConcurrentHashMap())));
        // List is erased at run time, so the identity qualifier is what separates this list of
        // error response resolvers from any other List definition.
        Qualifier listSource = SdkInitializer.getIdentityQualifier();
        Function2 listDefinition = networkingConfiguration.getErrorResponseResolversDefinition();
        Kind kind = Kind.Single;
        Qualifier listRegistry = moduleBuilder.getRootScope();
        Options listOptions = moduleBuilder.makeOptions(false, false);
        List listSecondaryTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(listRegistry, Reflection.getOrCreateKotlinClass(List.class), listSource, listDefinition, kind, listSecondaryTypes, listOptions, new Properties(new ConcurrentHashMap())));
    }

    /**
     * Supplies all four definition functions, each read once per invoke.
     */
    final NetworkingConfiguration configuration;
}
