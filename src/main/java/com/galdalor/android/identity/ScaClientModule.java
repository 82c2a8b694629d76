/*
 * Module body that registers one Koin definition: AuthStatusChecker as a single, built by
 * ScaClientDefinition.instance in the module's root scope. Like that definition, it is a stateless
 * lambda kept as one static instance, and it returns Unit after adding the definition to the
 * receiving module.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.definition.Options;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Properties;
import kotlin.Unit;
import org.koin.core.module.ModuleKt;
import org.koin.core.definition.Definitions;

public final class ScaClientModule extends Lambda implements Function1 {
    public static final ScaClientModule instance;

    public ScaClientModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((Module)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$module");
        ScaClientDefinition p1 = ScaClientDefinition.instance;
        Definitions emptyParams = Definitions.INSTANCE;
        Qualifier definitionRegistry = $receiver.getRootScope();
        // Both flags are passed as false, so this definition by itself asks neither to override an
        // existing binding nor to be created at start.
        Options definitionOptions = $receiver.makeOptions(false, false);
        List list = CollectionsKt.emptyList();
        // A null qualifier, Kind.Single and an empty list of secondary types mean the definition
        // is found only under AuthStatusChecker with no qualifier, and one created instance is
        // reused.
        ModuleKt.addDefinition($receiver.getDefinitions(), new BeanDefinition(definitionRegistry, Reflection.getOrCreateKotlinClass(AuthStatusChecker.class), null, (Function2)p1, Kind.Single, list, definitionOptions, new Properties()));

    }

    static {

        ScaClientModule p0 = new ScaClientModule();
        instance = p0;
    }
}
