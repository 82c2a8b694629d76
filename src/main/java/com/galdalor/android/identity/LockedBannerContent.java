/*
 * Stateless builder block, shared as INSTANCE, that sets up a payment-card status banner for the
 * locked state with a translated title, a lock icon and a bottom-rounded background shape.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LockedBannerContent extends Lambda implements Function1 {
    public static final LockedBannerContent INSTANCE = new LockedBannerContent();

    public LockedBannerContent() {
        super(1);
    }

    public final void configureBanner(@NotNull PaymentCardDisabledState.Builder builder) {
        // Kotlin null check on the receiver builder; a null builder throws here before anything is
        // set.
        Intrinsics.checkNotNullParameter(builder, "$this$StatusViewContent");
        // The title is the locked-title string resource wrapped in PrefixSuffixDeferredText with a
        // two-space first argument and an empty second one.
        builder.setTitle(new PrefixSuffixDeferredText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_cardView_bannerView_labels_locked_title), "  ", ""));
        builder.setIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_lock_card));
        builder.setBackground(new IconResource.Resource(com.galdalor.android.design.R.drawable.backbase_shape_bottom_rounded_corner));
    }

    @Override
    public Object invoke(Object obj) {
        // Unwraps the generic Function1 call; an argument that is not a
        // PaymentCardDisabledState.Builder throws ClassCastException.
        configureBanner((PaymentCardDisabledState.Builder) obj);
        return Unit.INSTANCE;
    }
}
