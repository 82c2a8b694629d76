/*
 * Builds payment card content from a card and the radius given at construction; the configuration
 * and card style it receives do not affect the result.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates payment card content for a card using a fixed radius.
 */
public final class FixedRadiusCardStyle implements CardProvider {
   final float radius;
   public FixedRadiusCardStyle(float aRadius) {
      radius = aRadius;
   }

   @Override
   @NotNull
   public PaymentCardContent provide(@NotNull CardsManagementConfiguration configuration, @NotNull CardItem2 card, @Nullable DeferredText cardStyle) {
      // configuration is null-checked although only card and radius reach CardContentFactory;
      // cardStyle may be null.
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      Intrinsics.checkNotNullParameter(card, "card");
      return CardContentFactory.create(card, radius);
   }
}
