/*
 * Koin module body that registers six root-scope factory definitions built from five boolean
 * flags. First comes a view-model definition of IdentityViewModel2, whose factory gets all five
 * flags. Then each flag is bound separately as a Boolean under its own qualifier from
 * JourneyConfigKeys.Companion. Every definition is of kind Factory with no secondary types, so
 * each injection runs its factory again. The flag numbers do not match the key numbers; the
 * pairing is traced below and must be kept when keys or flags change.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Properties;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.core.module.ModuleKt;
import org.koin.core.definition.Definitions;
import org.koin.core.module.Module;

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

    /**
     * Generic Function1 entry point: casts the receiver to Module, runs the registration and
     * returns Unit, so a non-Module argument fails with a ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module module) {
        // A null module is rejected before any definition is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // One factory captures all five flags, so the view model receives the same values as the
        // separate Boolean bindings below.
        AuthenticationViewModelFactory authenticationViewModelFactory = new AuthenticationViewModelFactory(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier scope = module.getRootScope();
        // With Koin's makeOptions(override, createdAtStart), true and false allow this definition
        // to override an earlier one of the same type and qualifier, and do not create it at
        // start.
        Options options = module.makeOptions(true, false);
        List secondaryTypes = CollectionsKt.emptyList();
        Kind kind = Kind.Factory;
        // The null qualifier means IdentityViewModel2 is looked up by type alone.
        BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(IdentityViewModel2.class), null, authenticationViewModelFactory, kind, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        // Marks only this definition as a view model, so Koin's Android view-model lookups can
        // resolve it; it must run on the definition object already created.
        ModuleExtKt.setIsViewModel(beanDefinition);

        // Each flag is registered as a Boolean under its own qualifier.
        ScopeKeyFactory scopeKeyFactory = JourneyConfigKeys.Companion;
        // secondFlag, not fifthFlag, is bound under the fifth key. Consumers ask for a Boolean by
        // qualifier alone, so the five keys must stay distinct; with override allowed, a repeated
        // key would replace the earlier binding.
        Qualifier fifthKey = scopeKeyFactory.getFifthKey();
        ConstantBooleanFactory constantBooleanFactory = new ConstantBooleanFactory(this.secondFlag);
        Qualifier scope2 = module.getRootScope();
        Options options2 = module.makeOptions(true, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        // Reuses the Factory kind chosen for the view model, so each Boolean is produced again on
        // every lookup.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(scope2, Reflection.getOrCreateKotlinClass(Boolean.class), fifthKey, constantBooleanFactory, kind, secondaryTypes2, options2, new Properties()));

        // firstFlag is bound under the seventh key.
        Qualifier seventhKey = scopeKeyFactory.getSeventhKey();
        FirstFlagBooleanFactory firstFlagBooleanFactory = new FirstFlagBooleanFactory(this.firstFlag);
        Qualifier scope3 = module.getRootScope();
        Options options3 = module.makeOptions(true, false);
        List secondaryTypes3 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(scope3, Reflection.getOrCreateKotlinClass(Boolean.class), seventhKey, firstFlagBooleanFactory, kind, secondaryTypes3, options3, new Properties()));

        // thirdFlag is bound under the fourth key.
        Qualifier fourthKey = scopeKeyFactory.getFourthKey();
        ThirdFlagBooleanFactory thirdFlagBooleanFactory = new ThirdFlagBooleanFactory(this.thirdFlag);
        Qualifier scope4 = module.getRootScope();
        Options options4 = module.makeOptions(true, false);
        List secondaryTypes4 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(scope4, Reflection.getOrCreateKotlinClass(Boolean.class), fourthKey, thirdFlagBooleanFactory, kind, secondaryTypes4, options4, new Properties()));

        // fourthFlag is bound under the third key.
        Qualifier thirdKey = scopeKeyFactory.getThirdKey();
        FourthFlagBooleanFactory fourthFlagBooleanFactory = new FourthFlagBooleanFactory(this.fourthFlag);
        Qualifier scope5 = module.getRootScope();
        Options options5 = module.makeOptions(true, false);
        List secondaryTypes5 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(scope5, Reflection.getOrCreateKotlinClass(Boolean.class), thirdKey, fourthFlagBooleanFactory, kind, secondaryTypes5, options5, new Properties()));

        // fifthFlag is bound under the sixth key, completing the five bindings.
        Qualifier sixthKey = scopeKeyFactory.getSixthKey();
        FifthFlagBooleanFactory fifthFlagBooleanFactory = new FifthFlagBooleanFactory(this.fifthFlag);
        Qualifier scope6 = module.getRootScope();
        Options options6 = module.makeOptions(true, false);
        List secondaryTypes6 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(scope6, Reflection.getOrCreateKotlinClass(Boolean.class), sixthKey, fifthFlagBooleanFactory, kind, secondaryTypes6, options6, new Properties()));
    }
}
