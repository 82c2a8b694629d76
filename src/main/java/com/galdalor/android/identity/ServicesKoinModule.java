package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

public final class ServicesKoinModule extends LambdaBase implements SingleArgBlock {
    public static final ServicesKoinModule instance = new ServicesKoinModule();

    public ServicesKoinModule() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        this.invoke((ModuleBuilder) module);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@NotNull ModuleBuilder $this$module) {
        Intrinsics.checkNotNullParameter((Object) $this$module, "$this$module");

        // Registers two singletons with no secondary types: RemoteDataSource built by
        // SpendAlertsServiceFactory, then ContextService built by ContextServiceFactory.
        SpendAlertsServiceFactory spendAlertsFactory = SpendAlertsServiceFactory.INSTANCE;
        EmptyParams emptyParams = EmptyParams.INSTANCE;

        DefinitionRegistry registry = $this$module.getRegistry();
        Options options = $this$module.getOptions(false, false);
        List secondaryTypes = EmptyLists.emptyList();

        DefinitionRegistry.add$default(registry, new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, spendAlertsFactory, Kind.Single, secondaryTypes, options, null, null, 384, null), false, 2, null);
        ContextServiceFactory contextFactory = ContextServiceFactory.INSTANCE;

        // Registry and options are fetched again for the second definition rather than reused.
        registry = $this$module.getRegistry();
        options = $this$module.getOptions(false, false);
        secondaryTypes = EmptyLists.emptyList();

        DefinitionRegistry.add$default(registry, new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(ContextService.class), null, contextFactory, Kind.Single, secondaryTypes, options, null, null, 384, null), false, 2, null);
    }
}
