/*
 * Configures a FromPartySelection builder as a one-argument Kotlin function. It sets the
 * from-accounts title from a string resource and an error configuration built from the stored
 * brand.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.android.retail.journey.payments.configuration.FromPartySelection;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FromPartySelectionConfigurator extends Lambda implements Function1 {
   final Brand brand;

   public FromPartySelectionConfigurator(Brand brand) {
      super(1);
      this.brand = brand;
   }

   /**
    * Generic entry point reached through Function1. The argument is cast to the builder, so any
    * other type throws ClassCastException, and the result is always Unit.
    */
   @Override
   public Object invoke(Object o) {
      invoke((FromPartySelection.Builder) o);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull FromPartySelection.Builder builder) {
      builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_from_accounts_title));
      builder.setErrorConfiguration(com.galdalor.android.retail.journey.payments.configuration.ErrorConfigurationKt.ErrorConfiguration(new ErrorConfigurationApplier(this.brand)));
   }
}
