/*
 * Function applied to a Koin Module that adds three single-kind bean definitions to it. They are
 * SctTcRepository built by UserProfileDefinition, PushAgreementsUseCase built by
 * SctClientDefinition, and PaymentPartiesSource built by PaymentAccountsDefinition. Each
 * definition is built the same way: the module's root scope, no name qualifier, no secondary
 * types, options from makeOptions(false, false) and empty properties. The untyped invoke casts its
 * argument and returns Unit, so the shared INSTANCE can be passed wherever a one-argument Kotlin
 * function is expected.
 */
package com.galdalor.android.identity;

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

public final class IdentityDiModule extends Lambda implements Function1 {
    /**
     * The function keeps no state, so this one shared instance can configure any number of
     * modules.
     */
    public static final IdentityDiModule INSTANCE = new IdentityDiModule();

    public IdentityDiModule() {
        super(1);
    }

    public final void invoke(@NotNull Module scopedModule) {
        Intrinsics.checkNotNullParameter(scopedModule, "$this$module");
        UserProfileDefinition userProfileDefinition = UserProfileDefinition.INSTANCE;
        Definitions emptyParams = Definitions.INSTANCE;
        Qualifier registry = scopedModule.getRootScope();
        Options options = scopedModule.makeOptions(false, false);
        // Kind.Single asks Koin for one shared SctTcRepository rather than a new one per lookup;
        // the other two definitions below follow the same pattern.
        ModuleKt.addDefinition(scopedModule.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(SctTcRepository.class), null, userProfileDefinition, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));
        SctClientDefinition sctClientDefinition = SctClientDefinition.INSTANCE;
        Qualifier registry2 = scopedModule.getRootScope();
        Options options2 = scopedModule.makeOptions(false, false);
        ModuleKt.addDefinition(scopedModule.getDefinitions(), new BeanDefinition(registry2, Reflection.getOrCreateKotlinClass(PushAgreementsUseCase.class), null, sctClientDefinition, Kind.Single, CollectionsKt.emptyList(), options2, new Properties()));
        PaymentAccountsDefinition paymentAccountsDefinition = PaymentAccountsDefinition.INSTANCE;
        Qualifier registry3 = scopedModule.getRootScope();
        Options options3 = scopedModule.makeOptions(false, false);
        ModuleKt.addDefinition(scopedModule.getDefinitions(), new BeanDefinition(registry3, Reflection.getOrCreateKotlinClass(PaymentPartiesSource.class), null, paymentAccountsDefinition, Kind.Single, CollectionsKt.emptyList(), options3, new Properties()));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }
}
