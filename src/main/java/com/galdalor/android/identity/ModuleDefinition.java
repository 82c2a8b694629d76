package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

public final class ModuleDefinition extends LambdaBase implements SingleArgBlock {
    final boolean enabled;


    public ModuleDefinition(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }


    /**
     * Declares a scope for CardSelectionMarker that holds one PaymentOrderViewModel definition,
     * whose factory receives the enabled flag.
     */
    public final void invoke(@NotNull ModuleBuilder moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        DefinitionRegistry definitionRegistry = new DefinitionRegistry(new KClassRef(Reflection.getOrCreateKotlinClass(CardSelectionMarker.class)), false, null, 6, null);
        ScopeDefinitionDsl scopeDefinitionDsl = new ScopeDefinitionDsl(definitionRegistry);

        PaymentOrderViewModelFactory factory = new PaymentOrderViewModelFactory(enabled);
        ModuleAccessor moduleAccessor = ModuleAccessor.INSTANCE;
        DefinitionRegistry scopeRegistry = scopeDefinitionDsl.getRegistry();
        Options options = new Options(false, true);
        // No secondary types are bound, so the definition is found only under
        // PaymentOrderViewModel.
        List secondaryTypes = EmptyLists.emptyList();

        ParcelHelper.declareDefinition(scopeRegistry, new BeanDefinition(scopeRegistry, Reflection.getOrCreateKotlinClass(PaymentOrderViewModel.class), null, factory, Kind.Single, secondaryTypes, options, null, null, 384, null), false, 2, null, moduleBuilder, definitionRegistry);
    }

    @Override
    public Object invoke(Object arg) {
        invoke((ModuleBuilder) arg);
        return KotlinUnit.UNIT;
    }
}
