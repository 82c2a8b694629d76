/*
 * Fills a CardImagesResponse builder with front and back images. The front comes from the captured
 * card images when present, and otherwise from the presenter's configured default. invoke casts
 * its argument to the builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardImagesResponseInitializer extends Lambda implements Function1 {
   final CardImages cardImages;
   final CardImagesUseCaseImpl presenter;

   public CardImagesResponseInitializer(CardImages cardImages, CardImagesUseCaseImpl presenter) {
      super(1);
      this.cardImages = cardImages;
      this.presenter = presenter;
   }

   public final void configureCardImages(@NotNull CardImagesResponse.Builder $this$CardImagesResponse) {
      Intrinsics.checkNotNullParameter($this$CardImagesResponse, "$this$CardImagesResponse");
      CardImages images = this.cardImages;
      IconResource front;
      // A null cardImages and a null front image both select the default front.
      if (images == null || (front = images.getFrontImage()) == null) {
         front = this.presenter.getConfiguration().getDefaultFront();
      }

      $this$CardImagesResponse.setFront(front);
      // The back always comes from configuration, whatever cardImages holds.
      $this$CardImagesResponse.setBack(this.presenter.getConfiguration().getDefaultBack());
   }

   @Override
   public Object invoke(Object builder) {
      this.configureCardImages((CardImagesResponse.Builder)builder);
      return Unit.INSTANCE;
   }
}
