/*
 * Shared singleton that assembles the contact form screen configuration. It sets back and send
 * icons, the screen title and subtitle, the category and message field titles and hints, success
 * texts, missing-input errors, general and network errors, and the dialog button text. Each text
 * is passed as a string resource id wrapped in DeferredText.Resource rather than a resolved
 * string, so buildConfig needs no Context.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class ContactFormScreenConfig {
    @NotNull
    public static final ContactFormScreenConfig instance = new ContactFormScreenConfig();

    private ContactFormScreenConfig() {
    }

    @NotNull
    public final ContactFormConfig buildConfig() {
        // Each call builds a new config through the builder chain. General errors reuse the shared
        // backend error strings, network errors reuse the no-internet strings, and the dialog
        // button uses the shared OK text. The account selector is switched off with a constant
        // false value source, not a changing one. Every setter takes a freshly made resource
        // wrapper, so no wrapper object is shared between calls.
        return new ContactFormConfig.Builder().setNavigationIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back)).setToolbarIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_send)).setScreenTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_title)).setScreenSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_subtitle)).setCategoryTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_category_title)).setCategoryHint(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_category_hint)).setContentTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_message_title)).setContentHint(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_message_hint)).setIsAccountSelectorEnabled(new BooleanValueSource.Constant(false)).setSuccessTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_message_sent_title)).setSuccessMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_message_sent_message)).setMissingInfoErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_missing_information_title)).setMissingCategoryErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_missing_category_message)).setMissingDescriptionErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_form_missing_description_message)).setGeneralErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_title)).setGeneralErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_subtitle)).setNetworkErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_title)).setNetworkErrorMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle)).setAcceptDialogButton(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_ok)).build();
    }
}
