package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton. buildConfig creates a new ContactFormConfig on every call.
 */
public final class ContactFormScreenConfig {
    @NotNull
    public static final ContactFormScreenConfig instance = new ContactFormScreenConfig();

    private ContactFormScreenConfig() {
    }

    @NotNull
    public final ContactFormConfig buildConfig() {
        // In each (…, 6, null) and (…, 2, null) call, the trailing int is a Kotlin
        // default-argument mask. 6 is binary 110, so the second and third parameters take their
        // defaults. 2 does the same for the second parameter only. The account selector is fixed
        // off. The error texts reuse the shared backend and no-internet strings.
        return new ContactFormConfig.Builder().setNavigationIcon(new DrawableProvider.ResourceDrawable(com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back, false, null, 6, null)).setToolbarIcon(new DrawableProvider.ResourceDrawable(com.galdalor.android.retail.app.common.R.drawable.ic_send, false, null, 6, null)).setScreenTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_title, null, 2, null)).setScreenSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_subtitle, null, 2, null)).setCategoryTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_category_title, null, 2, null)).setCategoryHint(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_category_hint, null, 2, null)).setContentTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_message_title, null, 2, null)).setContentHint(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_message_hint, null, 2, null)).setAccountSelectorEnabled(new BooleanValueSource.Constant(false)).setSuccessTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_message_sent_title, null, 2, null)).setSuccessMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_message_sent_message, null, 2, null)).setMissingInfoErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_missing_information_title, null, 2, null)).setMissingCategoryErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_missing_category_message, null, 2, null)).setMissingDescriptionErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_missing_description_message, null, 2, null)).setGeneralErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_title, null, 2, null)).setGeneralErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_subtitle, null, 2, null)).setNetworkErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_title, null, 2, null)).setNetworkErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle, null, 2, null)).setAcceptDialogButton(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_ok, null, 2, null)).build();
    }
}
