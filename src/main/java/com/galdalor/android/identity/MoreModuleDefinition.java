package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Module body that declares a MoreScope scope holding eight factory definitions, from
 * PlacesUseCase through PlacesRouter.
 */
public final class MoreModuleDefinition extends x0a implements x88 {
    public MoreModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((emb) o);
        return ogj.a;
    }

    public final void invoke(@NotNull emb $this$module) {
        qa9.p($this$module, "$this$module");
        // Every definition must be added to this scope before the final call, which registers the
        // scope with the module.
        hhf scopeDefinition = new hhf(new w3j(aqe.d(MoreScope.class)), false, null, 6, null);
        ghf scopeDsl = new ghf(scopeDefinition);
        PlacesUseCaseDefinition placesUseCaseDefinition = PlacesUseCaseDefinition.INSTANCE;
        x26 definitions = x26.a;
        hhf useCaseScope = scopeDsl.c();
        zrc useCaseOptions = new zrc(false, false);
        List useCaseTypes = bs3.E();
        Kind kind;
        // kind becomes Kind.Factory inside this call and is reused by every later definition. This
        // assignment must stay ahead of them, or they would read an unassigned variable.
        hhf.h(useCaseScope, new ry1(useCaseScope, aqe.d(PlacesUseCase.class), null, placesUseCaseDefinition, kind = Kind.Factory, useCaseTypes, useCaseOptions, null, null, 384, null),
                false, 2, null);

        NearbyPlacesViewModelDefinition nearbyPlacesDefinition = NearbyPlacesViewModelDefinition.INSTANCE;
        hhf nearbyPlacesScope = scopeDsl.c();
        zrc nearbyPlacesOptions = new zrc(false, false);
        List nearbyPlacesTypes = bs3.E();
        // Only the two view model definitions are also passed to smb.b after being added to the
        // scope.
        ry1 nearbyPlacesBean = new ry1(nearbyPlacesScope, aqe.d(NearbyPlacesViewModel.class), null, nearbyPlacesDefinition, kind, nearbyPlacesTypes, nearbyPlacesOptions, null, null, 384, null);
        hhf.h(nearbyPlacesScope, nearbyPlacesBean, false, 2, null);
        smb.b(nearbyPlacesBean);

        PlaceDetailsViewModelDefinition placeDetailsDefinition = PlaceDetailsViewModelDefinition.INSTANCE;
        hhf placeDetailsScope = scopeDsl.c();
        zrc placeDetailsOptions = new zrc(false, false);
        List placeDetailsTypes = bs3.E();
        ry1 placeDetailsBean = new ry1(placeDetailsScope, aqe.d(PlaceDetailsViewModel.class), null, placeDetailsDefinition, kind, placeDetailsTypes, placeDetailsOptions, null, null, 384, null);
        hhf.h(placeDetailsScope, placeDetailsBean, false, 2, null);
        smb.b(placeDetailsBean);

        // The last four definitions carry the MoreModule scope qualifier, while the first three
        // use a null qualifier. Koin resolves by type and qualifier, so lookups must match each
        // definition.
        q8h serviceQualifier = MoreModule.getScopeQualifier();
        PlacesServiceDefinition placesServiceDefinition = PlacesServiceDefinition.INSTANCE;
        hhf serviceScope = scopeDsl.c();
        zrc serviceOptions = new zrc(false, false);
        List serviceTypes = bs3.E();
        hhf.h(serviceScope, new ry1(serviceScope, aqe.d(PlacesService.class), serviceQualifier, placesServiceDefinition, kind, serviceTypes, serviceOptions, null, null, 384, null), false, 2, null);

        q8h callbackQualifier = MoreModule.getScopeQualifier();
        RequestCallbackDefinition requestCallbackDefinition = RequestCallbackDefinition.INSTANCE;
        hhf callbackScope = scopeDsl.c();
        zrc callbackOptions = new zrc(false, false);
        List callbackTypes = bs3.E();
        hhf.h(callbackScope, new ry1(callbackScope, aqe.d(RequestCallback.class), callbackQualifier, requestCallbackDefinition, kind, callbackTypes, callbackOptions, null, null, 384, null), false, 2, null);

        q8h configurationQualifier = MoreModule.getScopeQualifier();
        PlacesConfigurationDefinition placesConfigurationDefinition = PlacesConfigurationDefinition.INSTANCE;
        hhf configurationScope = scopeDsl.c();
        zrc configurationOptions = new zrc(false, false);
        List configurationTypes = bs3.E();
        hhf.h(configurationScope, new ry1(configurationScope, aqe.d(PlacesConfiguration.class), configurationQualifier, placesConfigurationDefinition, kind, configurationTypes, configurationOptions, null, null, 384, null), false, 2, null);

        q8h mapActionQualifier = MoreModule.getScopeQualifier();
        MapLocationActionDefinition mapLocationActionDefinition = MapLocationActionDefinition.INSTANCE;
        hhf mapActionScope = scopeDsl.c();
        zrc mapActionOptions = new zrc(false, false);
        List mapActionTypes = bs3.E();
        hhf.h(mapActionScope, new ry1(mapActionScope, aqe.d(MapLocationAction.class), mapActionQualifier, mapLocationActionDefinition, kind, mapActionTypes, mapActionOptions, null, null, 384, null), false, 2, null);

        q8h routerQualifier = MoreModule.getScopeQualifier();
        PlacesRouterDefinition placesRouterDefinition = PlacesRouterDefinition.INSTANCE;
        hhf routerScope = scopeDsl.c();
        zrc routerOptions = new zrc(false, false);
        List routerTypes = bs3.E();
        // Saves the last definition and registers the whole scope with the module.
        o0.C(routerScope, new ry1(routerScope, aqe.d(PlacesRouter.class), routerQualifier, placesRouterDefinition, kind, routerTypes, routerOptions, null, null, 384, null), false, 2, null,
                $this$module, scopeDefinition);
    }
}
