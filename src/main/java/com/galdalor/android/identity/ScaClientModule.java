package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Registers one AuthStatusChecker as a single, built by ScaClientDefinition, with no qualifier.
 */
public final class ScaClientModule extends Lambda implements Function1 {
    public static final ScaClientModule instance;

    public ScaClientModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((ModuleBuilder)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ModuleBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$module");
        ScaClientDefinition p1 = ScaClientDefinition.instance;
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry definitionRegistry = $receiver.getRegistry();
        DefinitionOptions definitionOptions = $receiver.makeOptions(false, false);
        List list = EmptyLists.emptyList();
        // Kind.Single gives one shared instance per Koin container.
        DefinitionRegistry.save$default(definitionRegistry, new BeanDefinition(definitionRegistry, Reflection.getOrCreateKotlinClass(AuthStatusChecker.class), null, (BinaryFunction)p1, Kind.Single, list, definitionOptions, null, null, 384, null), false, 2, null);

    }

    static {

        ScaClientModule p0 = new ScaClientModule();
        instance = p0;
    }
}
