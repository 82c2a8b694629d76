package com.galdalor.android.identity;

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

/**
 * Koin module block that registers the NavController for the given setup-complete journey.
 */
public final class SetupCompleteModule extends Lambda implements Function1 {
    final SetupCompleteJourney journey;

    public SetupCompleteModule(SetupCompleteJourney journey) {
        super(1);
        this.journey = journey;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ModuleBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ModuleBuilder module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Qualified by the SetupCompleteJourney class, so this NavController stays separate from
        // any unqualified one.
        ClassQualifier qualifier = new ClassQualifier(Reflection.getOrCreateKotlinClass(SetupCompleteJourney.class));
        SetupCompleteNavControllerDefinition definition = new SetupCompleteNavControllerDefinition(this.journey);

        EmptyParams option3 = EmptyParams.INSTANCE;
        BeanDefinitionBuilder dsl = module.getRootScope();
        DefinitionOptions options = ModuleBuilder.makeOptions$default(module, false, false, 2, null);
        List secondaryTypes = CollectionsKt.emptyList();

        // Kind.Factory makes Koin create a new NavController on every lookup instead of holding a
        // single instance.
        BeanDefinition beanDefinition = new BeanDefinition(dsl, Reflection.getOrCreateKotlinClass(NavController.class), qualifier, definition, Kind.Factory, secondaryTypes, options, null, null, 384, null);

        BeanDefinitionBuilder.save$default(dsl, beanDefinition, false, 2, null);

    }
}
