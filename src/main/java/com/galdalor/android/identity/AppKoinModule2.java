package com.galdalor.android.identity;

import com.zaldedor.mobile.ZaldedorApplication;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class AppKoinModule2 extends Lambda implements Function1 {
    final ZaldedorApplication application;

    public AppKoinModule2(ZaldedorApplication application) {
        super(1);
        this.application = application;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((KoinModule) obj);
        return Unit.INSTANCE;
    }

    /**
     * Registers ConfigPreferences in the root scope with Kind.Single, so the module's container
     * makes one instance. ConfigPreferencesDefinition builds it from the application held here.
     */
    public final void invoke(@NotNull KoinModule $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ConfigPreferencesDefinition definition = new ConfigPreferencesDefinition(this.application);
        ModuleAccessor moduleAccessor = ModuleAccessor.INSTANCE;
        BeanDefinitionBuilder rootScope = $this$module.getRootScope();
        DefinitionOptions options = $this$module.makeOptions(false, false);
        // Empty list: ConfigPreferences is registered under no secondary types, so lookups must
        // ask for ConfigPreferences itself.
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinitionBuilder.save$default(rootScope, new BeanDefinitionEntry(rootScope, KotlinClasses.of(ConfigPreferences.class), null, definition, Kind.Single, secondaryTypes, options, null, null, 384, null), false, 2, null);
    }
}
