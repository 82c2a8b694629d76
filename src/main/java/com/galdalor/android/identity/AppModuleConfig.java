package com.galdalor.android.identity;

import android.content.SharedPreferences;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.app.common.session.inactivity.AppLifecycleObserver;
import com.galdalor.android.retail.journey.app.universal.UniversalAppActivity;
import com.galdalor.android.retail.journey.app.universal.UniversalAppConfigurer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the activity's module in a fixed order: built-in bindings, the view model delegate's
 * customizer, inactivity handling, and the activity's own config last.
 */
public final class AppModuleConfig extends Lambda implements Function1 {
    final UniversalAppActivity activity;

    public AppModuleConfig(UniversalAppActivity universalAppActivity) {
        super(1);
        this.activity = universalAppActivity;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        invoke((ModuleBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ModuleBuilder moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$null");
        // This qualified NavController is registered apart from the unqualified one below, so both
        // can be looked up side by side.
        SplashToAuthPipeline qualifier = QualifierProvider.splashToAuthPipeline();

        final NavControllerFactory2 navControllerFactory2 = new NavControllerFactory2(this.activity);
        final EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry scopeDefinitionDsl = moduleBuilder.getRegistry();
        Options options = ModuleBuilder.makeOptions$default(moduleBuilder, false, false, 2, null);
        List list = CollectionsKt.emptyList();
        // Kind.Factory: a new NavController is produced on every lookup rather than kept.
        DefinitionRegistry.register$default(scopeDefinitionDsl, new BeanDefinition(scopeDefinitionDsl, Reflection.getOrCreateKotlinClass(NavController.class), qualifier, navControllerFactory2, Kind.Factory, list, options, null, null, 384, null), false, 2, null);

        final DefaultNavControllerFactory defaultNavControllerFactory = new DefaultNavControllerFactory(this.activity);

        DefinitionRegistry scopeDefinition = moduleBuilder.getRegistry();
        Options options2 = ModuleBuilder.makeOptions$default(moduleBuilder, false, false, 2, null);
        DefinitionRegistry.register$default(scopeDefinition, new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(NavController.class), null, defaultNavControllerFactory, Kind.Factory, CollectionsKt.emptyList(), options2, null, null, 384, null), false, 2, null);

        final SharedPreferencesFactory sharedPreferencesFactory = new SharedPreferencesFactory(this.activity);

        DefinitionRegistry registry = moduleBuilder.getRegistry();
        DefinitionRegistry.register$default(registry, new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesFactory, Kind.Factory, CollectionsKt.emptyList(), ModuleBuilder.makeOptions$default(moduleBuilder, false, false, 2, null), null, null, 384, null), false, 2, null);

        // Runs after the built-in factory bindings and before the Single definitions below.
        UniversalAppConfigurer.wrapAsCustomizer(this.activity.getViewModelDelegate()).invoke(moduleBuilder);

        DefinitionRegistry scopeDefinitionDsl2 = moduleBuilder.getRegistry();
        Options options3 = moduleBuilder.makeOptions(false, false);
        // Single: one SelectionBuffer is created and shared by every lookup.
        DefinitionRegistry.register$default(scopeDefinitionDsl2, new BeanDefinition(scopeDefinitionDsl2, Reflection.getOrCreateKotlinClass(SelectionBuffer.class), null, new SelectionBufferFactory(this.activity), Kind.Single, CollectionsKt.emptyList(), options3, null, null, 384, null), false, 2, null);
        DefinitionRegistry moduleDeclaration = moduleBuilder.getRegistry();
        Options options4 = moduleBuilder.makeOptions(false, false);
        DefinitionRegistry.register$default(moduleDeclaration, new BeanDefinition(moduleDeclaration, Reflection.getOrCreateKotlinClass(NotificationSettings.class), null, DefaultLimitsFactory.a, Kind.Single, CollectionsKt.emptyList(), options4, null, null, 384, null), false, 2, null);

        // Reads any List already defined in the root scope. getOrNull yields null when none is
        // defined, and then no inactivity beans are added.
        Iterable iterable = (List) KoinAccess.getKoin(this.activity).getScopeRegistry().getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(List.class), null, null);
        InactivityConfiguration inactivityConfiguration;
        if (iterable != null) {
            ArrayList matches = new ArrayList<>();
            for (Object item : iterable) {
                if (item instanceof InactivityConfiguration) {
                    matches.add(item);
                }
            }
            // If several entries are InactivityConfiguration, the first one wins; elements of
            // other types are ignored.
            inactivityConfiguration = (InactivityConfiguration) CollectionUtils2.firstOrNull(matches);
        } else {
            inactivityConfiguration = null;
        }
        // The monitor and the lifecycle observer are registered together because the observer's
        // factory resolves InactivityMonitor from the scope.
        if (inactivityConfiguration != null) {
            EmptyParams emptyParams2 = EmptyParams.INSTANCE;
            DefinitionRegistry scopeDefinitionDsl3 = moduleBuilder.getRegistry();
            Options options5 = moduleBuilder.makeOptions(false, false);
            DefinitionRegistry.register$default(scopeDefinitionDsl3, new BeanDefinition(scopeDefinitionDsl3, Reflection.getOrCreateKotlinClass(InactivityMonitor.class), null, SessionTimerFactory.a, Kind.Single, CollectionsKt.emptyList(), options5, null, null, 384, null), false, 2, null);
            DefinitionRegistry registry2 = moduleBuilder.getRegistry();

            DefinitionRegistry.register$default(registry2, new BeanDefinition(registry2, Reflection.getOrCreateKotlinClass(AppLifecycleObserver.class), null, AppLifecycleObserverFactory.a, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), null, null, 384, null), false, 2, null);
        }
        // The activity's own configuration runs last, after every binding above is in place.
        this.activity.getModuleConfig().invoke(moduleBuilder);
    }
}
