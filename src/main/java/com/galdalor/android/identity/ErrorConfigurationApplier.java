package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Fills an error configuration builder with brand-specific illustrations and shared translated
 * titles, messages and retry labels.
 */
public final class ErrorConfigurationApplier extends LambdaBase implements SingleArgBlock {
    final Brand brand;

    public ErrorConfigurationApplier(Brand brand) {
        super(1);
        this.brand = brand;
    }

    @Override
    public Object invoke(Object object) {
        invoke((ErrorConfiguration.Builder) object);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@NotNull ErrorConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ErrorConfiguration");
        // Error and no-internet illustrations both depend on this.brand, so one configuration
        // cannot mix brands.
        builder.setErrorDrawable(new DrawableProvider.ResourceDrawable(BrandIllustrations.INSTANCE.errorIllustration(this.brand), false, null, 6, null));
        builder.setErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_subtitle, null, 2, null));
        builder.setErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_title, null, 2, null));
        // The same retry label is used for the error, empty and no-internet states.
        builder.setErrorRetryAction(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_retry, null, 2, null));
        builder.setEmptyRetryAction(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_retry, null, 2, null));
        builder.setNoInternetRetryAction(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_retry, null, 2, null));
        builder.setNoInternetDrawable(new DrawableProvider.ResourceDrawable(BrandIllustrations.INSTANCE.noInternetIllustration(this.brand), false, null, 6, null));
        builder.setNoInternetTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_title, null, 2, null));
        builder.setNoInternetMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle, null, 2, null));
        // Payment creation messages reuse the generic loading-failed and no-internet subtitles
        // rather than having texts of their own.
        builder.setPaymentCreationErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_subtitle, null, 2, null));
        builder.setPaymentCreationNoInternetMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle, null, 2, null));
    }
}
