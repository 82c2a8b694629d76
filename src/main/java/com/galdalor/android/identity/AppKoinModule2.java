/*
 * Koin module body that registers one singleton definition for ConfigPreferences, whose instance
 * is produced by a ConfigPreferencesDefinition holding the application passed in. Koin calls
 * invoke with the module being built, and invoke forwards to register. register creates the bean
 * with no qualifier and no secondary types, attaches it to the module's root scope and adds it to
 * the module's definitions.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ZaldedorApplication;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class AppKoinModule2 extends Lambda<Unit> implements Function1<Module, Unit> {
    final ZaldedorApplication application;

    public AppKoinModule2(ZaldedorApplication application) {
        super(1);
        this.application = application;
    }

    @Override
    public Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }

    public final void register(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ConfigPreferencesDefinition definition = new ConfigPreferencesDefinition(this.application);
        List secondaryTypes = CollectionsKt.emptyList();
        // createSingle yields a definition whose instance is created once and then reused. The two
        // false flags are passed straight to makeOptions.
        BeanDefinition<?> bean = Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(ConfigPreferences.class), null, definition, $this$module.makeOptions(false, false), secondaryTypes, $this$module.getRootScope());
        ModuleKt.addDefinition($this$module.getDefinitions(), bean);
    }
}
