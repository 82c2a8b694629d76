/*
 * Koin module block that registers how to obtain a NavController for the setup-complete journey.
 * It builds one factory definition, qualified by the SetupCompleteJourney type and backed by a
 * definition that holds the journey. It then adds that definition to the module's definitions.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.TypeQualifier;




import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.definition.BeanDefinition;

import androidx.navigation.NavController;

import com.zaldedor.mobile.card_registration.ui.setup_complete.SetupCompleteJourney;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class SetupCompleteModule extends Lambda implements Function1 {
    final SetupCompleteJourney journey;

    public SetupCompleteModule(SetupCompleteJourney journey) {
        super(1);
        this.journey = journey;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The qualifier keeps this NavController apart from other NavController definitions;
        // lookups must pass the same SetupCompleteJourney type qualifier to reach it.
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(SetupCompleteJourney.class));
        SetupCompleteNavControllerDefinition definition = new SetupCompleteNavControllerDefinition(this.journey);

        Definitions option3 = Definitions.INSTANCE;
        Qualifier dsl = module.getRootScope();
        Options options = module.makeOptions(false, false);
        List secondaryTypes = CollectionsKt.emptyList();

        // Kind.Factory means each resolution runs the definition again rather than reusing one
        // instance, and the empty secondary types mean it resolves only as NavController.
        BeanDefinition beanDefinition = new BeanDefinition(dsl, Reflection.getOrCreateKotlinClass(NavController.class), qualifier, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap()));

        // This only records the definition in the module; no NavController is created until
        // something resolves it.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);

    }
}
