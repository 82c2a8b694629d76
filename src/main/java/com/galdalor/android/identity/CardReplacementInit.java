/*
 * Copies a card item's replacement details into a replacement builder, one field at a time. When
 * the card has no replacement, every field is set to null rather than left untouched. invoke casts
 * its argument to the builder type, delegates to applyReplacement and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.model.CardItem;
import com.galdalor.android.client.gen2.cardsclient2.model.Replacement;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardReplacementInit extends Lambda implements Function1 {
   final CardItem item;

   public CardReplacementInit(CardItem item) {
      super(1);
      this.item = item;
   }

   public final void applyReplacement(@NotNull CardReplacement.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$Replacement");
      // getReplacement is read again before each field, so each copy has its own null guard. A
      // card without a replacement yields five nulls.
      Replacement replacement = this.item.getReplacement();
      builder.setStatus(replacement != null ? replacement.getStatus() : null);
      replacement = this.item.getReplacement();
      builder.setReason(replacement != null ? replacement.getReason() : null);
      replacement = this.item.getReplacement();
      builder.setReplacingId(replacement != null ? replacement.getReplacingId() : null);
      replacement = this.item.getReplacement();
      builder.setReplacedById(replacement != null ? replacement.getReplacedById() : null);
      replacement = this.item.getReplacement();
      builder.setAdditions(replacement != null ? replacement.getAdditions() : null);
   }

   @Override
   public Object invoke(Object builder) {
      applyReplacement((CardReplacement.Builder) builder);
      return Unit.INSTANCE;
   }
}
