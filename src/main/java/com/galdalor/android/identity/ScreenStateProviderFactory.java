/*
 * Zero-argument factory that wires a SessionGeoRuleResolver from pieces held by the owner. A
 * LocationApi is made from the owner's logger, overlay state value and cookie store. A
 * RuleSetRepository is built over it with layer state, logger, the share-state cache and the
 * toggle state. The resolver then joins the repository with the owner's rule provider. Each invoke
 * builds a new chain.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScreenStateProviderFactory extends LambdaBase implements Function0 {
  final ComponentHost owner;

  public ScreenStateProviderFactory(ComponentHost owner) {
    super(0);
    this.owner = owner;
   }

  @Override
  @NotNull
  public final SessionGeoRuleResolver invoke() {
    // Each state value is read at invoke time and cast to its expected type. A held value of
    // another type makes the cast throw ClassCastException.
    LocationApi apiConfig = new LocationApi(this.owner.getLogger(),
            (ApiConfig)this.owner.getOverlayState().getValue(), this.owner.getCookieStore());
    RuleSetRepository repository =  new RuleSetRepository(apiConfig, this.owner.getLayerState(),
            this.owner.getLogger(), (CacheStore)this.owner.getShareState().getValue(),
            (Toggleable)this.owner.getToggleState().getValue());
    return new SessionGeoRuleResolver(repository,
            ComponentHost.resolveRuleProvider(this.owner));
  }
}
