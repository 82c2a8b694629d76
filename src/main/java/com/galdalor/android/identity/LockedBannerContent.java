package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class LockedBannerContent extends LambdaBase implements SingleArgBlock {
    /**
     * Stateless, so the single shared INSTANCE is used wherever the locked banner is built.
     */
    public static final LockedBannerContent INSTANCE = new LockedBannerContent();

    public LockedBannerContent() {
        super(1);
    }

    public final void configureBanner(@NotNull PaymentCardDisabledState.Builder builder) {
        ArgumentChecks.checkParameter(builder, "$this$StatusViewContent");
        // The locked title is wrapped with a two-space string, and the card's lock icon and
        // rounded-bottom background go with it.
        builder.setTitle(new PrefixSuffixDeferredText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_cardView_bannerView_labels_locked_title, null, 2, null), "  ", null, 4, null));
        builder.setIcon(new DrawableProvider.ResourceDrawable(com.galdalor.android.retail.app.common.R.drawable.ic_lock_card, false, null, 6, null));
        builder.setBackground(new DrawableProvider.ResourceDrawable(com.galdalor.android.design.R.drawable.backbase_shape_bottom_rounded_corner, false, null, 6, null));
    }

    @Override
    public Object invoke(Object obj) {
        configureBanner((PaymentCardDisabledState.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
