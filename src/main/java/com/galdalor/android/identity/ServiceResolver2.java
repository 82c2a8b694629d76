package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

public final class ServiceResolver2 extends x0a implements v88 {
  final ComponentCallbacks owner;
  final gfe qualifier;
  final v88 parameters;
  final x88 block;

  public ServiceResolver2(ComponentCallbacks owner, gfe qualifier, v88 parameters,
    x88 block) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
    this.block = block;
  }

  @Override
  public final Object invoke() {
    ComponentCallbacks callbacks = owner;
    gfe resolvedQualifier = qualifier;
    v88 resolvedParameters = parameters;
    // A JourneyConfiguration2 is looked up in owner's scope on every call, using the stored
    // qualifier and parameters. The result goes to block, and block's result is returned.
    Object resolved = ParcelReaders.getScopeFor(callbacks).get(aqe.d(JourneyConfiguration2.class), resolvedQualifier, resolvedParameters);
    return block.invoke(resolved);
  }
}
