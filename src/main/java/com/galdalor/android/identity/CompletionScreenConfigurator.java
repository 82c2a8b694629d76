/*
 * Builder lambda for the payments completion screen: it sets the scheduled-success title and
 * subtitle from fixed string resources and takes the image from a supplied provider.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionScreenConfigurator extends Lambda implements Function1 {

   /**
    * Supplies the screen image; only this part differs between instances of the configurator.
    */
   final Function0 imageProvider;


   public CompletionScreenConfigurator(Function0 imageProvider) {
      super(1);
      this.imageProvider = imageProvider;
   }

   @Override
   public Object invoke(Object value) {
      // The argument must be a CompletionScreenConfiguration.Builder or the cast throws.
      invoke((CompletionScreenConfiguration.Builder)value);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(@NotNull CompletionScreenConfiguration.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$CompletionScreenConfiguration");
      // Title and message are passed as resource ids wrapped in DeferredText.Resource rather than
      // as resolved strings.
      builder.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.payments.R.string.retail_payments_complete_step_scheduled_success_title));
      builder.setMessage(new DeferredText.Resource(com.galdalor.android.retail.journey.payments.R.string.retail_payments_complete_step_scheduled_success_subtitle));
      // The provider is invoked on every configure call, and its result must be a IconResource
      // or the cast fails.
      builder.setImage((IconResource)this.imageProvider.invoke());
   }
}
