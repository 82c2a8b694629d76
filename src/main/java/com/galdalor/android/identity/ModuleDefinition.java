/*
 * Koin module block that registers PaymentOrderViewModel as a single inside a scope keyed by the
 * CardSelectionMarker type. It builds the type qualifier, creates a factory carrying the enabled
 * flag, adds one bean definition under that scope qualifier, and records the qualifier in the
 * module's scope list.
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
import org.koin.dsl.ScopeDSL;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Properties;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.ModuleKt;

public final class ModuleDefinition extends Lambda implements Function1 {
    /**
     * Handed unchanged to PaymentOrderViewModelFactory each time the module block runs.
     */
    final boolean enabled;


    public ModuleDefinition(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }


    public final void invoke(@NotNull Module moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        Qualifier definitionRegistry = new TypeQualifier(Reflection.getOrCreateKotlinClass(CardSelectionMarker.class));
        ScopeDSL scopeDefinitionDsl = new ScopeDSL(definitionRegistry, moduleBuilder.getDefinitions());

        PaymentOrderViewModelFactory factory = new PaymentOrderViewModelFactory(enabled);
        Definitions moduleAccessor = Definitions.INSTANCE;
        Qualifier scopeRegistry = scopeDefinitionDsl.getScopeQualifier();
        Options options = new Options(false, true, false);
        // No secondary types, so the bean is bound only to PaymentOrderViewModel.
        List secondaryTypes = CollectionsKt.emptyList();

        // Kind.Single means one instance per scope, created on first request and reused; the scope
        // qualifier is then added to the module's scopes so the scope is declared alongside its
        // definition.
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(scopeRegistry, Reflection.getOrCreateKotlinClass(PaymentOrderViewModel.class), null, factory, Kind.Single, secondaryTypes, options, new Properties())); moduleBuilder.getScopes().add(definitionRegistry);
    }

    @Override
    public Object invoke(Object arg) {
        invoke((Module) arg);
        return Unit.INSTANCE;
    }
}
