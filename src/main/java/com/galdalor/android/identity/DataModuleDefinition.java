package com.galdalor.android.identity;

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

/**
 * Koin module body. String is a Factory, so it is rebuilt on every lookup. DBSDataProvider,
 * AuthClient and List are Single, so each is created once.
 */
public final class DataModuleDefinition extends Lambda implements Function1 {
    public DataModuleDefinition(NetworkingConfiguration networkingConfiguration) {
        super(1);
        this.configuration = networkingConfiguration;
    }

    /**
     * Untyped entry point that forwards to the typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ModuleBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ModuleBuilder moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        NetworkingConfiguration networkingConfiguration = this.configuration;
        TextSource stringSource = SdkInitializer.stringSource();
        Function2 stringDefinition = networkingConfiguration.stringDefinition();
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry stringRegistry = moduleBuilder.getRegistry();
        // Mask 2 takes the default for the second option flag instead of false. The later
        // registrations pass both flags explicitly.
        Options stringOptions = ModuleBuilder.createOptions$default(moduleBuilder, false, false, 2, null);
        List stringSecondaryTypes = CollectionsKt.emptyList();
        // 384 = 128 + 256 sets bits 7 and 8, so the two trailing nulls are replaced by defaults.
        // String and List carry a qualifier from SdkInitializer; DBSDataProvider and AuthClient
        // carry none.
        DefinitionRegistry.register$default(stringRegistry, new DependencyDefinition(stringRegistry, ClassRefs.of(String.class), stringSource, stringDefinition, Kind.Factory, stringSecondaryTypes, stringOptions, null, null, 384, null), false, 2, null);
        Function2 dataProviderDefinition = networkingConfiguration.dataProviderDefinition();
        DefinitionRegistry dataProviderRegistry = moduleBuilder.getRegistry();
        Options dataProviderOptions = moduleBuilder.createOptions(false, false);
        List dataProviderSecondaryTypes = CollectionsKt.emptyList();
        // The mask of 2 in register$default lets the registry's default apply in place of the
        // false flag.
        DefinitionRegistry.register$default(dataProviderRegistry, new DependencyDefinition(dataProviderRegistry, ClassRefs.of(DBSDataProvider.class), null, dataProviderDefinition, Kind.Single, dataProviderSecondaryTypes, dataProviderOptions, null, null, 384, null), false, 2, null);
        Function2 authClientDefinition = networkingConfiguration.authClientDefinition();
        DefinitionRegistry authClientRegistry = moduleBuilder.getRegistry();
        Options authClientOptions = moduleBuilder.createOptions(false, false);
        List authClientSecondaryTypes = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(authClientRegistry, new DependencyDefinition(authClientRegistry, ClassRefs.of(AuthClient.class), null, authClientDefinition, Kind.Single, authClientSecondaryTypes, authClientOptions, null, null, 384, null), false, 2, null);
        TextSource listSource = SdkInitializer.listSource();
        Function2 listDefinition = networkingConfiguration.listDefinition();
        Kind kind = Kind.Single;
        DefinitionRegistry listRegistry = moduleBuilder.getRegistry();
        Options listOptions = moduleBuilder.createOptions(false, false);
        List listSecondaryTypes = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(listRegistry, new DependencyDefinition(listRegistry, ClassRefs.of(List.class), listSource, listDefinition, kind, listSecondaryTypes, listOptions, null, null, 384, null), false, 2, null);
    }

    final NetworkingConfiguration configuration;
}
