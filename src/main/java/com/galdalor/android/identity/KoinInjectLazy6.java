package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

/**
 * Lazily supplies a CountryDataProvider resolved from the scope of callbacks.
 */
public final class KoinInjectLazy6 extends x0a implements v88 {
   final ComponentCallbacks callbacks;
   final gfe qualifier;
   final v88 parametersProvider;

   public KoinInjectLazy6(ComponentCallbacks callbacks, gfe qualifier, v88 parametersProvider) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parametersProvider = parametersProvider;
   }

   @Override
   @NotNull
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      gfe qualifier = this.qualifier;
      v88 parametersProvider = this.parametersProvider;
      // Nothing is cached here; each invoke repeats the lookup with the stored qualifier and
      // parametersProvider.
      return ParcelHelper.getScopeFor(callbacks).t(aqe.d(CountryDataProvider.class), qualifier, parametersProvider);
   }
}
