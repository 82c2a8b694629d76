/*
 * Builds the Koin module for a universal app activity. It registers two NavController factories, a
 * SharedPreferences factory, a SelectionBuffer single and a NotificationSettings single, and
 * applies the customizer from the activity's view model delegate. Only when an
 * InactivityConfiguration is found in the running root scope does it also add an InactivityMonitor
 * and AppLifecycleObserver pair. Each entry is a BeanDefinition on the module's root scope, added
 * to the module's definitions set. The activity's own module config runs last and adds to the same
 * module.
 */
package com.galdalor.android.identity;





import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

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

public final class AppModuleConfig extends Lambda implements Function1 {
    final UniversalAppActivity activity;

    public AppModuleConfig(UniversalAppActivity universalAppActivity) {
        super(1);
        this.activity = universalAppActivity;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object moduleBuilder) {
        invoke((Module) moduleBuilder);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$null");
        // The pipeline qualifier separates this NavController definition from the unqualified
        // default registered next. Both use factories bound to the same activity.
        Qualifier qualifier = SplashToAuthPipeline.getPipeline();

        final NavControllerFactory2 navControllerFactory2 = new NavControllerFactory2(this.activity);
        final Definitions emptyParams = Definitions.INSTANCE;
        Qualifier scopeDefinitionDsl = moduleBuilder.getRootScope();
        Options options = moduleBuilder.makeOptions(false, false);
        List list = CollectionsKt.emptyList();
        // Kind.Factory means the factory lambda runs on every lookup; nothing is cached by Koin.
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(scopeDefinitionDsl, Reflection.getOrCreateKotlinClass(NavController.class), qualifier, navControllerFactory2, Kind.Factory, list, options, new Properties(new ConcurrentHashMap())));

        // A second factory instance serves unqualified NavController requests. The two definitions
        // differ only in their qualifier.
        final NavControllerFactory2 defaultNavControllerFactory = new NavControllerFactory2(this.activity);

        Qualifier scopeDefinition = moduleBuilder.getRootScope();
        Options options2 = moduleBuilder.makeOptions(false, false);
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(NavController.class), null, defaultNavControllerFactory, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties(new ConcurrentHashMap())));

        final SharedPreferencesFactory sharedPreferencesFactory = new SharedPreferencesFactory(this.activity);

        Qualifier registry = moduleBuilder.getRootScope();
        // Like most definitions here, this one is added without the override flag that the
        // NotificationSettings definition sets.
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesFactory, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties(new ConcurrentHashMap())));

        // Runs after the NavController and SharedPreferences definitions and before the
        // SelectionBuffer one, adding its definitions to the same module.
        UniversalAppConfigurer.wrapAsCustomizer(this.activity.getViewModelDelegate()).invoke(moduleBuilder);

        Qualifier scopeDefinitionDsl2 = moduleBuilder.getRootScope();
        Options options3 = moduleBuilder.makeOptions(false, false);
        // Kind.Single: SelectionBufferFactory builds one instance, which later lookups reuse.
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(scopeDefinitionDsl2, Reflection.getOrCreateKotlinClass(SelectionBuffer.class), null, new SelectionBufferFactory(this.activity), Kind.Single, CollectionsKt.emptyList(), options3, new Properties(new ConcurrentHashMap())));
        Qualifier moduleDeclaration = moduleBuilder.getRootScope();
        // The push module (IdentityModuleConfig) already holds a default NotificationSettings
        // single; this equal one replaces it instead of failing the activity's module load.
        Options options4 = moduleBuilder.makeOptions(true, false);
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(moduleDeclaration, Reflection.getOrCreateKotlinClass(NotificationSettings.class), null, DefaultLimitsFactory.a, Kind.Single, CollectionsKt.emptyList(), options4, new Properties(new ConcurrentHashMap())));

        // Looks up a List in the root scope that is already running; getOrNull yields null when
        // none is registered, and that leaves inactivity tracking off.
        Iterable iterable = (List) ComponentCallbackExtKt.getKoin(this.activity).getScopeRegistry().getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(List.class), null, null);
        InactivityConfiguration inactivityConfiguration;
        if (iterable != null) {
            ArrayList matches = new ArrayList<>();
            for (Object item : iterable) {
                if (item instanceof InactivityConfiguration) {
                    matches.add(item);
                }
            }
            // Only InactivityConfiguration elements count; if there are several, the first wins,
            // and if there are none the result is null.
            inactivityConfiguration = (InactivityConfiguration) CollectionsKt.firstOrNull((List) matches);
        } else {
            inactivityConfiguration = null;
        }
        // The monitor and observer are registered only as a pair, so the observer's lookup of
        // InactivityMonitor always has a definition. With no configuration, neither is defined.
        if (inactivityConfiguration != null) {
            Definitions emptyParams2 = Definitions.INSTANCE;
            Qualifier scopeDefinitionDsl3 = moduleBuilder.getRootScope();
            Options options5 = moduleBuilder.makeOptions(false, false);
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(scopeDefinitionDsl3, Reflection.getOrCreateKotlinClass(InactivityMonitor.class), null, SessionTimerFactory.a, Kind.Single, CollectionsKt.emptyList(), options5, new Properties(new ConcurrentHashMap())));
            Qualifier registry2 = moduleBuilder.getRootScope();

            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(registry2, Reflection.getOrCreateKotlinClass(AppLifecycleObserver.class), null, AppLifecycleObserverFactory.a, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        }
        // Runs last, after every definition above.
        this.activity.getModuleConfig().invoke(moduleBuilder);
    }
}
