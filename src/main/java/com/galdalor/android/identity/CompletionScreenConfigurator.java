package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class CompletionScreenConfigurator extends LambdaBase implements SingleArgBlock {

   final Function0 imageProvider;


   public CompletionScreenConfigurator(Function0 imageProvider) {
      super(1);
      this.imageProvider = imageProvider;
   }

   @Override
   public Object invoke(Object value) {
      invoke((CompletionScreenConfiguration.Builder)value);
      return UnitValue.INSTANCE;
   }

   public final void invoke(@NotNull CompletionScreenConfiguration.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$CompletionScreenConfiguration");
      // Title and message are passed as string resource references for the scheduled-payment
      // success screen, not as resolved text.
      builder.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.payments.R.string.retail_payments_complete_step_scheduled_success_title, null, 2, null));
      builder.setMessage(new DeferredText.Resource(com.galdalor.android.retail.journey.payments.R.string.retail_payments_complete_step_scheduled_success_subtitle, null, 2, null));
      // The provider is invoked on every configure call, and its result must be a DrawableProvider
      // or the cast fails.
      builder.setImage((DrawableProvider)this.imageProvider.invoke());
   }
}
