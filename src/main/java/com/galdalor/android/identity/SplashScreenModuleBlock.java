/*
 * Koin module block that registers two factory definitions in the module's root scope. One
 * produces SplashScreenConfiguration from the configuration given here, and one produces
 * DelayPolicy from the given DelayPolicyFactory. Both are unqualified and bound only to their own
 * class.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.core.definition.Definitions;

public final class SplashScreenModuleBlock extends Lambda implements Function1 {
    final SplashScreenConfiguration configuration;
    final SplashScreenModule.DelayPolicyFactory delayPolicyFactory;

    public SplashScreenModuleBlock(SplashScreenConfiguration splashScreenConfiguration, SplashScreenModule.DelayPolicyFactory factory) {
        super(1);
        this.configuration = splashScreenConfiguration;
        this.delayPolicyFactory = factory;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Generic Function1 entry point: it casts to Module, which fails for any other argument,
        // and then registers the definitions.
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The definition object keeps the configuration captured at construction.
        SplashScreenConfigurationDefinition configurationDefinition = new SplashScreenConfigurationDefinition(this.configuration);
        Definitions emptyParams = Definitions.INSTANCE;
        Qualifier registry = module.getRootScope();
        Options options = module.makeOptions(false, false);
        List secondaryTypes = CollectionsKt.emptyList();
        // Kind.Factory makes Koin run the definition on every resolution instead of caching one
        // instance. The null qualifier and empty secondary-type list mean it resolves only as
        // SplashScreenConfiguration, with no name.
        BeanDefinition beanDefinition = new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(SplashScreenConfiguration.class), null, configurationDefinition, Kind.Factory, secondaryTypes, options, new Properties());
        // Adding the bean to the module's definition set is what makes the type resolvable; the
        // bean object alone registers nothing.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        DelayPolicyDefinition delayPolicyDefinition = new DelayPolicyDefinition(this.delayPolicyFactory);
        Qualifier registry2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        // Same shape as the configuration bean, keyed on DelayPolicy.
        BeanDefinition beanDefinition2 = new BeanDefinition(registry2, Reflection.getOrCreateKotlinClass(DelayPolicy.class), null, delayPolicyDefinition, Kind.Factory, secondaryTypes2, options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
    }
}
