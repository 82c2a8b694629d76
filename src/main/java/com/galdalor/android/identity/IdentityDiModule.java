package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Registers three single definitions: SctTcRepository, PushAgreementsUseCase and
 * PaymentPartiesSource. Each is built by its own definition object.
 */
public final class IdentityDiModule extends LambdaBase implements SingleArgBlock {
    public static final IdentityDiModule INSTANCE = new IdentityDiModule();

    public IdentityDiModule() {
        super(1);
    }

    public final void invoke(@NotNull ModuleBuilder scopedModule) {
        qa9.p(scopedModule, "$this$module");
        UserProfileDefinition userProfileDefinition = UserProfileDefinition.INSTANCE;
        EmptyParams emptyParams = EmptyParams.a;
        DefinitionRegistry registry = scopedModule.f();
        Options options = scopedModule.h(false, false);
        // Each block takes the registry and options afresh and repeats the same shape. A new
        // binding should follow it with its own class and definition.
        DefinitionRegistry.h(registry, new ry1(registry, aqe.d(SctTcRepository.class), null, userProfileDefinition, Kind.Single, EmptyLists.E(), options, null, null, 384, null), false, 2, null);
        SctClientDefinition sctClientDefinition = SctClientDefinition.INSTANCE;
        DefinitionRegistry registry2 = scopedModule.f();
        Options options2 = scopedModule.h(false, false);
        DefinitionRegistry.h(registry2, new ry1(registry2, aqe.d(PushAgreementsUseCase.class), null, sctClientDefinition, Kind.Single, EmptyLists.E(), options2, null, null, 384, null), false, 2, null);
        PaymentAccountsDefinition paymentAccountsDefinition = PaymentAccountsDefinition.INSTANCE;
        DefinitionRegistry registry3 = scopedModule.f();
        Options options3 = scopedModule.h(false, false);
        DefinitionRegistry.h(registry3, new ry1(registry3, aqe.d(PaymentPartiesSource.class), null, paymentAccountsDefinition, Kind.Single, EmptyLists.E(), options3, null, null, 384, null), false, 2, null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ModuleBuilder) obj);
        return KotlinUnit.UNIT;
    }
}
