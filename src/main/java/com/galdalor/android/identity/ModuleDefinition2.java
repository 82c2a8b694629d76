package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

public final class ModuleDefinition2 extends LambdaBase implements SingleArgBlock {
    public static final ModuleDefinition2 INSTANCE = new ModuleDefinition2();

    public ModuleDefinition2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ModuleBuilder) obj);
        return KotlinUnit.UNIT;
    }

    /**
     * Registers two singletons, DashboardFragmentFactory and Availability2, each with no qualifier
     * and no secondary types.
     */
    public final void invoke(@NotNull ModuleBuilder module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ServiceSingleFactory2 serviceSingleFactory = ServiceSingleFactory2.INSTANCE;
        ModuleAccessor moduleAccessor = ModuleAccessor.INSTANCE;
        DefinitionRegistry registry = module.getRegistry();
        Options options = module.makeOptions(false, false);
        List secondaryTypes = EmptyLists.emptyList();
        // Mask 384 is 128 + 256: the two arguments after options are defaulted. Mask 2 makes
        // register use its declared default instead of the false passed.
        DefinitionRegistry.register$default(registry, new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(DashboardFragmentFactory.class), null, serviceSingleFactory, Kind.Single, secondaryTypes, options, null, null, 384, null), false, 2, null);
        AvailabilitySingleFactory availabilitySingleFactory = AvailabilitySingleFactory.INSTANCE;
        DefinitionRegistry registry2 = module.getRegistry();
        Options options2 = module.makeOptions(false, false);
        List secondaryTypes2 = EmptyLists.emptyList();
        DefinitionRegistry.register$default(registry2, new BeanDefinition(registry2, Reflection.getOrCreateKotlinClass(Availability2.class), null, availabilitySingleFactory, Kind.Single, secondaryTypes2, options2, null, null, 384, null), false, 2, null);
    }
}
