package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

public final class SplashScreenModuleBlock extends LambdaBase implements SingleArgBlock {
    final SplashScreenConfiguration configuration;
    final SplashScreenModule.DelayPolicyFactory delayPolicyFactory;

    public SplashScreenModuleBlock(SplashScreenConfiguration splashScreenConfiguration, SplashScreenModule.DelayPolicyFactory factory) {
        super(1);
        this.configuration = splashScreenConfiguration;
        this.delayPolicyFactory = factory;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        invoke((ModuleBuilder) obj);
        return KotlinUnit.INSTANCE;
    }

    /**
     * Adds two Koin definitions to the module, for the configuration and the delay policy. Both
     * are factories with empty secondary types and default options.
     */
    public final void invoke(@NotNull ModuleBuilder module) {
        Intrinsics.p(module, "$this$module");
        SplashScreenConfigurationDefinition configurationDefinition = new SplashScreenConfigurationDefinition(this.configuration);
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry registry = module.f();
        Options options = ModuleBuilder.i(module, false, false, 2, null);
        List secondaryTypes = EmptyLists.E();
        // Kind.Factory means Koin builds a new SplashScreenConfiguration on every lookup instead
        // of sharing one.
        BeanDefinition beanDefinition = new BeanDefinition(registry, Reflection.d(SplashScreenConfiguration.class), null, configurationDefinition, Kind.Factory, secondaryTypes, options, null, null, 384, null);
        DefinitionRegistry.h(registry, beanDefinition, false, 2, null);
        DelayPolicyDefinition delayPolicyDefinition = new DelayPolicyDefinition(this.delayPolicyFactory);
        DefinitionRegistry registry2 = module.f();
        Options options2 = ModuleBuilder.i(module, false, false, 2, null);
        List secondaryTypes2 = EmptyLists.E();
        // DelayPolicy is also a factory definition, built again each time it is requested from the
        // module.
        BeanDefinition beanDefinition2 = new BeanDefinition(registry2, Reflection.d(DelayPolicy.class), null, delayPolicyDefinition, Kind.Factory, secondaryTypes2, options2, null, null, 384, null);
        DefinitionRegistry.h(registry2, beanDefinition2, false, 2, null);
    }
}
