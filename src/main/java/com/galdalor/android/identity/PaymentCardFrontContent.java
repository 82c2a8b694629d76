/*
 * Builder block that fills the front of a payment card from a card item, adding fields by
 * available width. The masked number appears at a width of 350 or more, the holder name at 330 or
 * more. The valid-thru label and the expiry are set at any width, and the locked banner is added
 * when the card is locked.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentCardFrontContent extends Lambda implements Function1 {
    final CardItem2 card;
    final float width;

    public PaymentCardFrontContent(float width, CardItem2 cardItem) {
        super(1);
        this.width = width;
        this.card = cardItem;
    }

    public final void configureFront(@NotNull PaymentCardFront.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$PaymentCardFront");
        if (this.width >= 350.0f) {
            // Keeps the last four characters, for example "XXXX1234" gives "•••• •••• •••• 1234";
            // takeLast returns the whole string when it is shorter than four.
            builder.setTextOne(new DeferredText.Constant("•••• •••• •••• " + StringsKt.takeLast(this.card.getMaskedNumber(), 4)));
        }
        if (this.width >= 330.0f) {
            String holder = this.card.getHolder();
            // A null holder explicitly sets the second text to null instead of leaving it unset.
            builder.setTextTwo(holder == null ? null : new DeferredText.Constant(holder));
        }
        builder.setTextThree(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_cardView_labels_validThru));
        String expiryMonth = this.card.getExpiryMonth();
        // A one-digit month gains a leading zero and a four-digit year keeps its last two digits;
        // a missing part leaves its side empty, so with both missing the text is just "/".
        String paddedMonth = expiryMonth == null ? "" : StringsKt.padStart(expiryMonth, 2, '0');
        String expiryYear = this.card.getExpiryYear();
        builder.setTextFour(new DeferredText.Constant(paddedMonth + "/" + (expiryYear == null ? "" : StringsKt.takeLast(expiryYear, 2))));
        // Only Locked adds the banner; any other status leaves the status content untouched.
        if (this.card.getLockStatus() == LockStatus.Locked) {
            builder.setStatusViewContent(NodeBuilderKt.buildNode(LockedBannerContent.INSTANCE));
        }
    }

    @Override
    public Object invoke(Object obj) {
        configureFront((PaymentCardFront.Builder) obj);
        return Unit.INSTANCE;
    }
}
