package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Registers an IdentityViewModel2 factory built from all five flags, plus each flag as a Boolean
 * under its own qualifier.
 */
public final class FeatureFlagsModule extends Lambda implements Function1 {
    final boolean firstFlag;
    final boolean secondFlag;
    final boolean thirdFlag;
    final boolean fourthFlag;
    final boolean fifthFlag;

    public FeatureFlagsModule(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        super(1);
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
        this.fifthFlag = z5;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module module) {
        Intrinsics.p(module, "$this$module");
        // Flags go to the view model factory in constructor order, first to fifth.
        AuthenticationViewModelFactory authenticationViewModelFactory = new AuthenticationViewModelFactory(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag);
        Definitions definitions = Definitions.a;
        ScopeDefinition scope = module.f();
        Options options = Module.i(module, true, false, 2, null);
        List secondaryTypes = CollectionsKt.E();
        // Koin Factory kind, shared by every definition below: each lookup produces a new
        // instance, never a singleton.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.d(IdentityViewModel2.class), null, authenticationViewModelFactory, kind, secondaryTypes, options, null, null, 384, null);
        ScopeDefinition.h(scope, beanDefinition, false, 2, null);
        rmb.b(beanDefinition);

        // Each flag is registered as a Boolean under its own qualifier.
        ScopeKeyFactory scopeKeyFactory = JourneyConfigKeys.Companion;
        // Key names do not follow flag order: fifth key gets secondFlag, seventh firstFlag, fourth
        // thirdFlag, third fourthFlag, sixth fifthFlag. Consumers depend on this mapping, so keep
        // it when reordering.
        Qualifier fifthKey = scopeKeyFactory.getFifthKey();
        // Each Boolean factory captures the flag value at construction; changing a flag needs a
        // new FeatureFlagsModule.
        ConstantBooleanFactory constantBooleanFactory = new ConstantBooleanFactory(this.secondFlag);
        ScopeDefinition scope2 = module.f();
        Options options2 = Module.i(module, true, false, 2, null);
        List secondaryTypes2 = CollectionsKt.E();
        ScopeDefinition.h(scope2, new BeanDefinition(scope2, Reflection.d(Boolean.class), fifthKey, constantBooleanFactory, kind, secondaryTypes2, options2, null, null, 384, null), false, 2, null);

        // Consumers must request Boolean together with the same qualifier from
        // JourneyConfigKeys.Companion.
        Qualifier seventhKey = scopeKeyFactory.getSeventhKey();
        FirstFlagBooleanFactory firstFlagBooleanFactory = new FirstFlagBooleanFactory(this.firstFlag);
        ScopeDefinition scope3 = module.f();
        Options options3 = Module.i(module, true, false, 2, null);
        List secondaryTypes3 = CollectionsKt.E();
        ScopeDefinition.h(scope3, new BeanDefinition(scope3, Reflection.d(Boolean.class), seventhKey, firstFlagBooleanFactory, kind, secondaryTypes3, options3, null, null, 384, null), false, 2, null);

        Qualifier fourthKey = scopeKeyFactory.getFourthKey();
        ThirdFlagBooleanFactory thirdFlagBooleanFactory = new ThirdFlagBooleanFactory(this.thirdFlag);
        ScopeDefinition scope4 = module.f();
        Options options4 = Module.i(module, true, false, 2, null);
        List secondaryTypes4 = CollectionsKt.E();
        ScopeDefinition.h(scope4, new BeanDefinition(scope4, Reflection.d(Boolean.class), fourthKey, thirdFlagBooleanFactory, kind, secondaryTypes4, options4, null, null, 384, null), false, 2, null);

        Qualifier thirdKey = scopeKeyFactory.getThirdKey();
        FourthFlagBooleanFactory fourthFlagBooleanFactory = new FourthFlagBooleanFactory(this.fourthFlag);
        ScopeDefinition scope5 = module.f();
        Options options5 = Module.i(module, true, false, 2, null);
        List secondaryTypes5 = CollectionsKt.E();
        ScopeDefinition.h(scope5, new BeanDefinition(scope5, Reflection.d(Boolean.class), thirdKey, fourthFlagBooleanFactory, kind, secondaryTypes5, options5, null, null, 384, null), false, 2, null);

        Qualifier sixthKey = scopeKeyFactory.getSixthKey();
        FifthFlagBooleanFactory fifthFlagBooleanFactory = new FifthFlagBooleanFactory(this.fifthFlag);
        ScopeDefinition scope6 = module.f();
        Options options6 = Module.i(module, true, false, 2, null);
        List secondaryTypes6 = CollectionsKt.E();
        ScopeDefinition.h(scope6, new BeanDefinition(scope6, Reflection.d(Boolean.class), sixthKey, fifthFlagBooleanFactory, kind, secondaryTypes6, options6, null, null, 384, null), false, 2, null);
    }
}
