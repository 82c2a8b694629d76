/*
 * A one-argument Kotlin function object that fills an ErrorConfiguration builder with standard
 * error screen content. It supplies brand-specific icons for load failure and no connection,
 * translated titles and messages, and retry labels. The generic invoke casts its argument to the
 * builder and delegates to the typed invoke, returning Unit.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.ErrorUtils;
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorConfigurationApplier extends Lambda implements Function1 {
    final Brand brand;

    public ErrorConfigurationApplier(Brand brand) {
        super(1);
        this.brand = brand;
    }

    @Override
    public Object invoke(Object object) {
        invoke((ErrorConfiguration.Builder) object);
        return Unit.INSTANCE;
    }

    /**
     * Texts are stored as resource references, resolved later against a context. Only the icons
     * depend on the captured brand.
     */
    public final void invoke(@NotNull ErrorConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ErrorConfiguration");
        // The same applier yields different drawables per brand, while every text resource stays
        // the same.
        builder.setErrorDrawable(new IconResource.Resource(ErrorUtils.INSTANCE.getLoadingFailedIcon(this.brand)));
        builder.setErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_subtitle));
        builder.setErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_title));
        // The error, empty and no-internet states all share the one retry label.
        builder.setErrorRetryAction(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_retry));
        builder.setEmptyRetryAction(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_retry));
        builder.setNoInternetRetryAction(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_label_retry));
        builder.setNoInternetDrawable(new IconResource.Resource(ErrorUtils.INSTANCE.getNoInternetIcon(this.brand)));
        builder.setNoInternetTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_title));
        builder.setNoInternetMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle));
        // Payment creation failures reuse the generic loading-failed and no-internet subtitles
        // instead of having strings of their own.
        builder.setPaymentCreationErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_subtitle));
        builder.setPaymentCreationNoInternetMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle));
    }
}
