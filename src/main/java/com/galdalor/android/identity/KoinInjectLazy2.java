package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

/**
 * Resolves PpiConfiguration when invoked and returns the mapper's result, not the configuration
 * itself.
 */
public final class KoinInjectLazy2 extends LambdaBase implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parametersProvider;
   final SingleArgBlock mapper;

   public KoinInjectLazy2(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parametersProvider, SingleArgBlock mapper) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parametersProvider = parametersProvider;
      this.mapper = mapper;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Qualifier qualifier = this.qualifier;
      Function0 parametersProvider = this.parametersProvider;
      // The lookup uses the scope tied to callbacks, with the given qualifier and parameters, and
      // runs again on every invoke.
      Object instance = ParcelReaders.getScopeFor(callbacks).get(Reflection.getOrCreateKotlinClass(PpiConfiguration.class), qualifier, parametersProvider);
      return this.mapper.invoke(instance);
   }
}
