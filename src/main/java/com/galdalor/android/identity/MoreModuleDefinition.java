/*
 * Koin module body that registers the places feature inside a scope keyed by the MoreScope type.
 * invoke builds a ScopeDSL for that type qualifier and adds eight bean definitions in turn: the
 * places use case, two view models, then the service, request callback, configuration, map action
 * and router. Each definition takes its factory object's INSTANCE, the scope qualifier, an empty
 * list of secondary types and new default options. The last five also carry the string qualifier
 * from MoreModule.getScopeQualifier. The scope qualifier is appended to the module's scopes only
 * after every definition has been added.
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
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.definition.Properties;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.Definitions;

public final class MoreModuleDefinition extends Lambda implements Function1 {
    public MoreModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // This type qualifier identifies the scope, and every definition below reads it back
        // through scopeDsl.getScopeQualifier, so each bean resolves only inside a MoreScope scope.
        Qualifier scopeDefinition = new TypeQualifier(Reflection.getOrCreateKotlinClass(MoreScope.class));
        ScopeDSL scopeDsl = new ScopeDSL(scopeDefinition, $this$module.getDefinitions());
        // Each factory INSTANCE serves as the bean's creation function, which Koin runs when an
        // instance is requested.
        PlacesUseCaseDefinition placesUseCaseDefinition = PlacesUseCaseDefinition.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        Qualifier useCaseScope = scopeDsl.getScopeQualifier();
        // A fresh Options(false, false, false) is built for each definition, so no two
        // BeanDefinitions share an Options instance.
        Options useCaseOptions = new Options(false, false, false);
        // An empty list means no secondary types, so each bean is found only under its own class.
        List useCaseTypes = CollectionsKt.emptyList();
        Kind kind;
        // The local kind is assigned Kind.Factory inside this call and reused by every later
        // definition, so all eight are factories that create a new instance per request; changing
        // this assignment changes all of them.
        ModuleKt.addDefinition(scopeDsl.getDefinitions(), new BeanDefinition(useCaseScope, Reflection.getOrCreateKotlinClass(PlacesUseCase.class), null, placesUseCaseDefinition, kind = Kind.Factory, useCaseTypes, useCaseOptions, new Properties()));

        // Like the use case, the two view model definitions have no string qualifier, so they are
        // looked up by class within the scope alone.
        NearbyPlacesViewModelDefinition nearbyPlacesDefinition = NearbyPlacesViewModelDefinition.INSTANCE;
        Qualifier nearbyPlacesScope = scopeDsl.getScopeQualifier();
        Options nearbyPlacesOptions = new Options(false, false, false);
        List nearbyPlacesTypes = CollectionsKt.emptyList();
        // Only the two view model definitions are also passed to ModuleExtKt.setIsViewModel after being added to the
        // scope.
        BeanDefinition nearbyPlacesBean = new BeanDefinition(nearbyPlacesScope, Reflection.getOrCreateKotlinClass(NearbyPlacesViewModel.class), null, nearbyPlacesDefinition, kind, nearbyPlacesTypes, nearbyPlacesOptions, new Properties());
        ModuleKt.addDefinition(scopeDsl.getDefinitions(), nearbyPlacesBean);
        ModuleExtKt.setIsViewModel(nearbyPlacesBean);

        PlaceDetailsViewModelDefinition placeDetailsDefinition = PlaceDetailsViewModelDefinition.INSTANCE;
        Qualifier placeDetailsScope = scopeDsl.getScopeQualifier();
        Options placeDetailsOptions = new Options(false, false, false);
        List placeDetailsTypes = CollectionsKt.emptyList();
        BeanDefinition placeDetailsBean = new BeanDefinition(placeDetailsScope, Reflection.getOrCreateKotlinClass(PlaceDetailsViewModel.class), null, placeDetailsDefinition, kind, placeDetailsTypes, placeDetailsOptions, new Properties());
        ModuleKt.addDefinition(scopeDsl.getDefinitions(), placeDetailsBean);
        ModuleExtKt.setIsViewModel(placeDetailsBean);

        // From here on each definition carries the MoreModule string qualifier. Lookups for these
        // five types must pass that qualifier as well as run inside the MoreScope scope.
        StringQualifier serviceQualifier = MoreModule.getScopeQualifier();
        PlacesServiceDefinition placesServiceDefinition = PlacesServiceDefinition.INSTANCE;
        Qualifier serviceScope = scopeDsl.getScopeQualifier();
        Options serviceOptions = new Options(false, false, false);
        List serviceTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(scopeDsl.getDefinitions(), new BeanDefinition(serviceScope, Reflection.getOrCreateKotlinClass(PlacesService.class), serviceQualifier, placesServiceDefinition, kind, serviceTypes, serviceOptions, new Properties()));

        StringQualifier callbackQualifier = MoreModule.getScopeQualifier();
        RequestCallbackDefinition requestCallbackDefinition = RequestCallbackDefinition.INSTANCE;
        Qualifier callbackScope = scopeDsl.getScopeQualifier();
        Options callbackOptions = new Options(false, false, false);
        List callbackTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(scopeDsl.getDefinitions(), new BeanDefinition(callbackScope, Reflection.getOrCreateKotlinClass(RequestCallback.class), callbackQualifier, requestCallbackDefinition, kind, callbackTypes, callbackOptions, new Properties()));

        StringQualifier configurationQualifier = MoreModule.getScopeQualifier();
        PlacesConfigurationDefinition placesConfigurationDefinition = PlacesConfigurationDefinition.INSTANCE;
        Qualifier configurationScope = scopeDsl.getScopeQualifier();
        Options configurationOptions = new Options(false, false, false);
        List configurationTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(scopeDsl.getDefinitions(), new BeanDefinition(configurationScope, Reflection.getOrCreateKotlinClass(PlacesConfiguration.class), configurationQualifier, placesConfigurationDefinition, kind, configurationTypes, configurationOptions, new Properties()));

        StringQualifier mapActionQualifier = MoreModule.getScopeQualifier();
        MapLocationActionDefinition mapLocationActionDefinition = MapLocationActionDefinition.INSTANCE;
        Qualifier mapActionScope = scopeDsl.getScopeQualifier();
        Options mapActionOptions = new Options(false, false, false);
        List mapActionTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(scopeDsl.getDefinitions(), new BeanDefinition(mapActionScope, Reflection.getOrCreateKotlinClass(MapLocationAction.class), mapActionQualifier, mapLocationActionDefinition, kind, mapActionTypes, mapActionOptions, new Properties()));

        // Like the others, the router bean uses the MoreScope qualifier as its scope, although it
        // is added through the module's own definitions set.
        StringQualifier routerQualifier = MoreModule.getScopeQualifier();
        PlacesRouterDefinition placesRouterDefinition = PlacesRouterDefinition.INSTANCE;
        Qualifier routerScope = scopeDsl.getScopeQualifier();
        Options routerOptions = new Options(false, false, false);
        List routerTypes = CollectionsKt.emptyList();
        // Saves the last definition and registers the whole scope with the module.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(routerScope, Reflection.getOrCreateKotlinClass(PlacesRouter.class), routerQualifier, placesRouterDefinition, kind, routerTypes, routerOptions, new Properties())); $this$module.getScopes().add(scopeDefinition);
    }
}
