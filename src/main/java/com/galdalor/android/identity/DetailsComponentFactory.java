/*
 * Builds a StatementDetails object on demand from the services held by a ComponentHost, as a
 * Kotlin function that takes no arguments. Each invoke call creates a new currency calculator,
 * view decider and initial-view resolver from the host's context and formatter. It then passes
 * them, with the host's configuration, transaction handler, location provider, renderer and
 * payment settings, to the StatementDetails constructor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DetailsComponentFactory extends Lambda implements Function0 {
   final ComponentHost provider;

   public DetailsComponentFactory(ComponentHost host) {
      // Arity 0 declares this lambda as a function that takes no arguments.
      super(0);
      this.provider = host;
   }

   @Override
   @NotNull
   public final StatementDetails invoke() {
      ExchangeCurrencyCalculator exchangeCurrencyCalculator = new ExchangeCurrencyCalculator(this.provider.getContext(), (DetailsFormatter) this.provider.getFormatter().getValue());
      CmpViewDecider cmpRendererDecider = new CmpViewDecider(this.provider.getContext());
      ConsentInitialViewResolver consentInitialViewResolver = new ConsentInitialViewResolver(this.provider.getContext(), (DetailsFormatter) this.provider.getFormatter().getValue());
      return new StatementDetails(this.provider.getConfiguration(), (DetailsFormatter) this.provider.getFormatter().getValue(), (TransactionHandler) this.provider.getTransactionHandler().getValue(), (LocationProvider) this.provider.getLocationProvider().getValue(), (DetailsRenderer) this.provider.getRenderer().getValue(), exchangeCurrencyCalculator, cmpRendererDecider, consentInitialViewResolver, (PaymentsSettings) this.provider.getPaymentsSettings().getValue());
   }
}
