/*
 * Builds the user profile journey's configuration from string resources: the main screen's section
 * titles, the email form's labels and validation messages, and a phone form setup used for both
 * the mobile and the landline forms. Texts are kept as resource references, so each one is looked
 * up only when it is resolved with a Context.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;
import com.zaldedor.mobile.userprofile.R;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the app's user profile configuration: the texts of the main screen, the email form and
 * the two phone forms (the builders' defaults are an empty placeholder); a new configuration is
 * built on each call.
 */
public final class UserProfileConfigurationFactory {
    /**
     * A single shared instance; the private constructor keeps it the only one.
     */
    @NotNull
    public static final UserProfileConfigurationFactory INSTANCE = new UserProfileConfigurationFactory();

    private UserProfileConfigurationFactory() {
    }

    /**
     * Each call makes fresh builders and returns a new configuration object.
     */
    @NotNull
    public final UserProfileConfiguration2 create() {
        // The email input label reuses the main screen's email section title resource. The mobile
        // and landline configurations both go through phone and differ only in the title and
        // success message resources.
        return new UserProfileConfiguration2.Builder()
                .setMainScreenConfiguration(new UserProfileMainScreenConfiguration.Builder()
                        .title(text(R.string.profile_item_title))
                        .mobileNumberSectionTitle(text(R.string.profile_mobile_title))
                        .landlineSectionTitle(text(R.string.profile_landline_title))
                        .emailSectionTitle(text(R.string.profile_email_title))
                        .addressSectionTitle(text(R.string.profile_address_title))
                        .build())
                .setEmailScreenConfiguration(new UserProfileEmailScreenConfiguration.Builder()
                        .setTitle(text(R.string.profile_email_form_title))
                        .setEmailInputLabel(text(R.string.profile_email_title))
                        .setEmailInputHint(text(R.string.profile_email_hint))
                        .setEmailValidationEmptyEmailTitle(text(R.string.profile_validation_error_empty_field_title))
                        .setEmailValidationEmptyEmailMessage(text(R.string.profile_email_empty_message))
                        .setEmailValidationInvalidEmailTitle(text(R.string.profile_email_invalid_title))
                        .setEmailValidationInvalidEmailMessage(text(R.string.profile_email_invalid_message))
                        .setEmailUpdateSuccessMessage(text(R.string.profile_otp_confirmed_email_subtitle))
                        .build())
                .setPhoneScreensConfiguration(phone(R.string.profile_mobile_form_title, R.string.profile_otp_confirmed_mobile_subtitle))
                .setLandlineConfiguration(phone(R.string.profile_landline_form_title, R.string.profile_landline_updated_message))
                .build();
    }

    /**
     * Builds a landline-type configuration from the given title and success message resources. The
     * country picker, number input and validation texts are the same for both callers.
     */
    private static UserProfileLandlineConfiguration phone(int title, int updated) {
        return new UserProfileLandlineConfiguration.Builder()
                .screenTitle(text(title))
                .countryPicketTitle(text(R.string.profile_country_title))
                .countryPickerHint(text(R.string.profile_country_hint))
                .numberInputTitle(text(R.string.profile_phone_number_title))
                .numberInputHint(text(R.string.profile_phone_number_hint))
                .updateSuccessMessage(text(updated))
                .phoneValidationErrorTitle(text(R.string.profile_phone_invalid_title))
                .phoneValidationErrorMessage(text(R.string.profile_phone_invalid_message))
                .countryCodeValidationErrorTitle(text(R.string.profile_country_missing_title))
                .build();
    }

    /**
     * Wraps the resource id without resolving it; the text is looked up later, when it is resolved
     * with a Context.
     */
    private static DeferredText text(int id) {
        return new DeferredText.Resource(id);
    }
}
