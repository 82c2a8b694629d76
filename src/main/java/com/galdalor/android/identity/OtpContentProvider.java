/*
 * Maps an OTP flow type and a notification type to resource-backed texts, colors and icons for the
 * OTP screens. Each getter first null-checks both arguments with Kotlin intrinsics, then returns
 * either a fixed resource or one chosen by branching. The branching takes three shapes. Some
 * getters split on the Default singleton versus any BaseEmptyState and throw for anything else.
 * Others switch on SMS or EMAIL and then test the MobileOtpFlow and ParcelableMarker singletons
 * with a fallback, and a boolean check decides visibility. The class keeps no state, and each
 * getter returns a newly built wrapper.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.model.NotificationType;
import com.galdalor.zaldedor_translations.R;
import com.galdalor.deferredresources.DeferredText;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the texts, colors and icons of the OTP screens for each OTP flow and notification type.
 */
public final class OtpContentProvider implements NotificationContentProvider {

    /**
     * Picks the error title by flow alone: the Default singleton gets the plain OTP string and any
     * BaseEmptyState gets the profile variant. notificationType is null-checked but plays no
     * further part.
     */
    @NotNull
    @Override
    public DeferredText getErrorTitle(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        // Both checks run before any branching, so a null argument throws an exception naming the
        // parameter, even in getters whose result ignores that argument.
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final int errorTitle;
        // Default is tested before the BaseEmptyState check, so it wins even if Default were
        // itself a BaseEmptyState; swapping the two tests could change the result.
        if (Intrinsics.areEqual(otpFlowType, OtpFlowType2.Default.INSTANCE)) {
            errorTitle = R.string.otp_error_incomplete_info_subtitle;
        } else if (otpFlowType instanceof BaseEmptyState) {
            errorTitle = R.string.profile_otp_error_incomplete_info_subtitle;
        } else {
            // A flow that is neither Default nor a BaseEmptyState ends here with
            // NoWhenBranchMatchedException, so a new flow type needs a branch in every getter
            // built this way.
            throw new NoWhenBranchMatchedException();
        }
        // Only the resource id is wrapped; this class never looks up the string, so it needs no
        // Context.
        return new DeferredText.Resource(errorTitle);
    }

    /**
     * Returns the same string id for every flow and notification type.
     */
    @NotNull
    @Override
    public DeferredText getErrorBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_error_missing_info_title);
    }

    /**
     * Fixed id: the warning title does not vary with either argument.
     */
    @NotNull
    @Override
    public DeferredText getWarningTitle(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_error_backend_title);
    }

    /**
     * Fixed id; both inputs are only null-checked.
     */
    @NotNull
    @Override
    public DeferredText getWarningBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_label_cancel);
    }

    /**
     * Fixed id, independent of flow and notification type.
     */
    @NotNull
    @Override
    public DeferredText getInfoTitle(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_label_dismiss);
    }

    /**
     * Fixed id, independent of flow and notification type.
     */
    @NotNull
    @Override
    public DeferredText getInfoBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_title);
    }

    /**
     * Returns the same id as getInfoTitle for every input.
     */
    @NotNull
    @Override
    public DeferredText getStatusTitle(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_label_dismiss);
    }

    /**
     * Fixed id, independent of flow and notification type.
     */
    @NotNull
    @Override
    public DeferredText getStatusBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_ok);
    }

    /**
     * Gets the OTP input field hint text.
     *
     * @param otpFlowType The type of the provided OTP flow.
     * @return The OTP input field hint text.
     */
    @NotNull
    @Override
    public DeferredText getHintText(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        // Declared final without an initializer, so the compiler proves that every non-throwing
        // branch assigns it exactly once before use.
        final int placeholder;
        // Default gets the plain placeholder and a BaseEmptyState the profile input label; any
        // other flow throws below.
        if (Intrinsics.areEqual(otpFlowType, OtpFlowType2.Default.INSTANCE)) {
            placeholder = R.string.otp_placeholder;
        } else if (otpFlowType instanceof BaseEmptyState) {
            placeholder = R.string.profile_otp_input_label;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(placeholder);
    }

    /**
     * Fixed id; the result depends on neither argument.
     */
    @NotNull
    @Override
    public DeferredText getNoticeTitle(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.account_suspended_message);
    }

    /**
     * Fixed id; the result depends on neither argument.
     */
    @NotNull
    @Override
    public DeferredText getNoticeBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_error_invalid_subtitle);
    }

    /**
     * Fixed id; the result depends on neither argument.
     */
    @NotNull
    @Override
    public DeferredText getTipText(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_error_backend_subtitle);
    }

    /**
     * Fixed id, the same one several other getters return.
     */
    @NotNull
    @Override
    public DeferredText getLabelText(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_ok);
    }

    /**
     * Flow-dependent caption: Default maps to the plain resend-limit subtitle and a BaseEmptyState
     * to the profile variant. Other flows throw.
     */
    @NotNull
    @Override
    public DeferredText getCaptionText(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final int captionText;
        if (Intrinsics.areEqual(otpFlowType, OtpFlowType2.Default.INSTANCE)) {
            captionText = R.string.otp_error_resend_limit_reached_subtitle;
        } else if (otpFlowType instanceof BaseEmptyState) {
            captionText = R.string.otp_profile_error_resend_limit_reached_subtitle;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(captionText);
    }

    /**
     * Returns an icon wrapper, not text, taken from the common module's drawables rather than the
     * translation module's R.
     */
    @NotNull
    @Override
    public IconResource getDetailsAction(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back);
    }

    /**
     * Fixed id for every input.
     */
    @NotNull
    @Override
    public DeferredText getSummaryText(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_message_resent_dialog_positive_button);
    }

    /**
     * Fixed id for every input.
     */
    @NotNull
    @Override
    public DeferredText getDescriptionText(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_button_next);
    }

    /**
     * Flow-dependent title: Default yields shared_label_dismiss and a BaseEmptyState yields
     * shared_ok. Any other flow throws NoWhenBranchMatchedException.
     */
    @NotNull
    @Override
    public DeferredText getPushTitle(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final int pushTitle;
        if (Intrinsics.areEqual(otpFlowType, OtpFlowType2.Default.INSTANCE)) {
            pushTitle = R.string.shared_label_dismiss;
        } else if (otpFlowType instanceof BaseEmptyState) {
            pushTitle = R.string.shared_ok;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(pushTitle);
    }

    /**
     * Fixed id; neither argument changes the result.
     */
    @NotNull
    @Override
    public DeferredText getPushBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_ok);
    }

    /**
     * Fixed id; neither argument changes the result.
     */
    @NotNull
    @Override
    public DeferredText getSmsText(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_ok);
    }

    /**
     * Fixed id; neither argument changes the result.
     */
    @NotNull
    @Override
    public DeferredText getEmailSubject(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_error_registration_disabled_title);
    }

    /**
     * Two-level choice: first the notification channel, then the flow singleton. Unlike the
     * Default/BaseEmptyState getters, an unknown flow falls back to a generic string instead of
     * throwing.
     */
    @NotNull
    @Override
    public DeferredText getEmailBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final int emailBody;
        // The switch runs after the null check, so a null enum can never reach it and raise an
        // exception from the switch itself.
        switch (notificationType) {
            case SMS:
                // MobileOtpFlow and ParcelableMarker get the same profile strings under both SMS
                // and EMAIL; only the fallback differs between the two cases.
                if (Intrinsics.areEqual(otpFlowType, MobileOtpFlow.INSTANCE)) {
                    emailBody = R.string.profile_otp_message_resent_mobile_subtitle;
                } else if (Intrinsics.areEqual(otpFlowType, ParcelableMarker.INSTANCE)) {
                    emailBody = R.string.profile_otp_message_resent_email_subtitle;
                } else {
                    // Fallback for any other flow, Default included. For example, (Default, SMS)
                    // gives otp_message_resent_subtitle, while (Default, EMAIL) gives
                    // otp_email_message_resent_subtitle.
                    emailBody = R.string.otp_message_resent_subtitle;
                }
                break;
            case EMAIL:
                if (Intrinsics.areEqual(otpFlowType, MobileOtpFlow.INSTANCE)) {
                    emailBody = R.string.profile_otp_message_resent_mobile_subtitle;
                } else if (Intrinsics.areEqual(otpFlowType, ParcelableMarker.INSTANCE)) {
                    emailBody = R.string.profile_otp_message_resent_email_subtitle;
                } else {
                    emailBody = R.string.otp_email_message_resent_subtitle;
                }
                break;
            // Reached only by a NotificationType constant other than SMS or EMAIL. Adding such a
            // constant makes this method throw until a case is added.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(emailBody);
    }

    /**
     * Fixed id, shared with getSuccessTitle.
     */
    @NotNull
    @Override
    public DeferredText getInAppTitle(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_error_registration_disabled_subtitle);
    }

    /**
     * Fixed id, shared with getErrorBody.
     */
    @NotNull
    @Override
    public DeferredText getInAppBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_error_missing_info_title);
    }

    /**
     * Flow-dependent title: Default gets the plain missing-info subtitle and a BaseEmptyState the
     * profile one. Other flows throw.
     */
    @NotNull
    @Override
    public DeferredText getReminderTitle(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final int title;
        if (Intrinsics.areEqual(otpFlowType, OtpFlowType2.Default.INSTANCE)) {
            title = R.string.otp_error_missing_info_subtitle;
        } else if (otpFlowType instanceof BaseEmptyState) {
            title = R.string.profile_otp_error_missing_info_subtitle;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(title);
    }

    /**
     * Same channel-then-flow structure as getEmailBody, with subtitle ids in place of
     * resent-message ids.
     */
    @NotNull
    @Override
    public DeferredText getReminderBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final int reminderBody;
        switch (notificationType) {
            case SMS:
                if (Intrinsics.areEqual(otpFlowType, MobileOtpFlow.INSTANCE)) {
                    reminderBody = R.string.profile_otp_mobile_subtitle;
                } else if (Intrinsics.areEqual(otpFlowType, ParcelableMarker.INSTANCE)) {
                    reminderBody = R.string.profile_otp_email_subtitle;
                } else {
                    // Fallback example: (Default, SMS) gives otp_subtitle and (Default, EMAIL)
                    // gives otp_email_subtitle. The MobileOtpFlow and ParcelableMarker results
                    // never depend on the channel.
                    reminderBody = R.string.otp_subtitle;
                }
                break;
            case EMAIL:
                if (Intrinsics.areEqual(otpFlowType, MobileOtpFlow.INSTANCE)) {
                    reminderBody = R.string.profile_otp_mobile_subtitle;
                } else if (Intrinsics.areEqual(otpFlowType, ParcelableMarker.INSTANCE)) {
                    reminderBody = R.string.profile_otp_email_subtitle;
                } else {
                    reminderBody = R.string.otp_email_subtitle;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(reminderBody);
    }

    /**
     * Flow-dependent title: Default gets the plain resent title and a BaseEmptyState the profile
     * resent title. Other flows throw.
     */
    @NotNull
    @Override
    public DeferredText getAlertTitle(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final int title;
        if (Intrinsics.areEqual(otpFlowType, OtpFlowType2.Default.INSTANCE)) {
            title = R.string.otp_message_resent_title;
        } else if (otpFlowType instanceof BaseEmptyState) {
            title = R.string.profile_otp_message_resent_title;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(title);
    }

    /**
     * Fixed id, shared with getEmailSubject.
     */
    @NotNull
    @Override
    public DeferredText getAlertBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_error_registration_disabled_title);
    }

    /**
     * Fixed id for every input.
     */
    @NotNull
    @Override
    public DeferredText getSuccessTitle(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_error_registration_disabled_subtitle);
    }

    /**
     * Channel-then-flow choice. For example, (ParcelableMarker, SMS) gives
     * profile_otp_message_resent_confirm_email_subtitle, and (Default, EMAIL) falls through to
     * otp_email_resend_confirm_subtitle.
     */
    @NotNull
    @Override
    public DeferredText getSuccessBody(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final int successBody;
        switch (notificationType) {
            case SMS:
                if (Intrinsics.areEqual(otpFlowType, MobileOtpFlow.INSTANCE)) {
                    successBody = R.string.profile_otp_message_resent_confirm_mobile_subtitle;
                } else if (Intrinsics.areEqual(otpFlowType, ParcelableMarker.INSTANCE)) {
                    successBody = R.string.profile_otp_message_resent_confirm_email_subtitle;
                } else {
                    // SMS fallback for flows other than the two singletons; it is not the same id
                    // as the EMAIL fallback below.
                    successBody = R.string.otp_message_resent_confirm_subtitle;
                }
                break;
            case EMAIL:
                if (Intrinsics.areEqual(otpFlowType, MobileOtpFlow.INSTANCE)) {
                    successBody = R.string.profile_otp_message_resent_confirm_mobile_subtitle;
                } else if (Intrinsics.areEqual(otpFlowType, ParcelableMarker.INSTANCE)) {
                    successBody = R.string.profile_otp_message_resent_confirm_email_subtitle;
                } else {
                    successBody = R.string.otp_email_resend_confirm_subtitle;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(successBody);
    }

    /**
     * Returns a color, not text. Default gets a fixed color resource, and a BaseEmptyState gets
     * the platform colorPrimary theme attribute.
     */
    @NotNull
    @Override
    public TextColor getActionLink(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final TextColor actionLink;
        if (Intrinsics.areEqual(otpFlowType, OtpFlowType2.Default.INSTANCE)) {
            actionLink = new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.white);
        } else if (otpFlowType instanceof BaseEmptyState) {
            // An attribute color has no fixed value here; its actual color depends on the theme it
            // is resolved against.
            actionLink = new TextColor.AttributeColor(android.R.attr.colorPrimary);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return actionLink;
    }

    /**
     * Fixed id for every input.
     */
    @NotNull
    @Override
    public DeferredText getFooterText(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_error_invalid_title);
    }

    /**
     * Fixed id for every input.
     */
    @NotNull
    @Override
    public DeferredText getHeaderText(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_ok);
    }

    /**
     * Like getActionLink, but the BaseEmptyState branch uses the common module's
     * buttonSmallBackgroundColor attribute instead of colorPrimary.
     */
    @NotNull
    @Override
    public TextColor getDetailsLink(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final TextColor detailsLink;
        if (Intrinsics.areEqual(otpFlowType, OtpFlowType2.Default.INSTANCE)) {
            detailsLink = new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.white);
        } else if (otpFlowType instanceof BaseEmptyState) {
            detailsLink = new TextColor.AttributeColor(
                    com.galdalor.android.retail.app.common.R.attr.buttonSmallBackgroundColor);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return detailsLink;
    }

    /**
     * Fixed theme attribute from the common module; the result does not depend on flow or channel.
     */
    @NotNull
    @Override
    public TextColor getHelpLink(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.textColor);
    }

    /**
     * Fixed id for every input.
     */
    @NotNull
    @Override
    public DeferredText getButtonLabel(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.account_suspended_title);
    }

    /**
     * Flow-dependent label: Default gets the plain resend-limit title and a BaseEmptyState the
     * profile one. Other flows throw.
     */
    @NotNull
    @Override
    public DeferredText getCancelLabel(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final int cancelLabel;
        if (Intrinsics.areEqual(otpFlowType, OtpFlowType2.Default.INSTANCE)) {
            cancelLabel = R.string.otp_error_resend_limit_reached_title;
        } else if (otpFlowType instanceof BaseEmptyState) {
            cancelLabel = R.string.otp_profile_error_resend_limit_reached_title;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(cancelLabel);
    }

    /**
     * Fixed id for every input.
     */
    @NotNull
    @Override
    public DeferredText getConfirmLabel(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.shared_ok);
    }

    /**
     * MobileOtpFlow always gets otp_button_resend and ParcelableMarker always gets
     * otp_email_resend_email, whatever the channel. Only other flows depend on the channel:
     * (Default, SMS) gives otp_button_resend and (Default, EMAIL) gives otp_email_resend_email.
     */
    @NotNull
    @Override
    public DeferredText getDismissLabel(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final int dismissLabel;
        switch (notificationType) {
            case SMS:
                if (Intrinsics.areEqual(otpFlowType, MobileOtpFlow.INSTANCE)) {
                    dismissLabel = R.string.otp_button_resend;
                } else if (Intrinsics.areEqual(otpFlowType, ParcelableMarker.INSTANCE)) {
                    dismissLabel = R.string.otp_email_resend_email;
                } else {
                    dismissLabel = R.string.otp_button_resend;
                }
                break;
            case EMAIL:
                if (Intrinsics.areEqual(otpFlowType, MobileOtpFlow.INSTANCE)) {
                    dismissLabel = R.string.otp_button_resend;
                } else if (Intrinsics.areEqual(otpFlowType, ParcelableMarker.INSTANCE)) {
                    dismissLabel = R.string.otp_email_resend_email;
                } else {
                    dismissLabel = R.string.otp_email_resend_email;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(dismissLabel);
    }

    /**
     * Returns an IconResource of either kind. Default gets a drawable resource, and a
     * BaseEmptyState gets a DeferredColorDrawable filled from the theme's colorBackground
     * attribute.
     */
    @NotNull
    @Override
    public IconResource getPrimaryAction(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        final IconResource primaryAction;
        if (Intrinsics.areEqual(otpFlowType, OtpFlowType2.Default.INSTANCE)) {
            primaryAction = new IconResource.Resource(
                    com.galdalor.zaldedor_resources.R.drawable.background_welcome_gradient);
        } else if (otpFlowType instanceof BaseEmptyState) {
            // DeferredColorDrawable must be an IconResource subtype to be assigned here. It defers
            // the color to the theme, just as the TextColor getters do.
            primaryAction = new DeferredColorDrawable(new TextColor.AttributeColor(android.R.attr.colorBackground));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return primaryAction;
    }

    /**
     * Fixed id for every input.
     */
    @NotNull
    @Override
    public DeferredText getSecondaryText(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new DeferredText.Resource(R.string.otp_message_resent_confirm_title);
    }

    /**
     * Fixed theme attribute from the common module for every input.
     */
    @NotNull
    @Override
    public TextColor getCallToAction(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        return new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.buttonTextColor);
    }

    /**
     * Returns true only for the MobileOtpFlow, EmptyMarker2 and ParcelableMarker singletons;
     * notificationType does not affect the result.
     */
    @Override
    public boolean isNotificationVisible(@NotNull OtpFlowType2 otpFlowType, @NotNull NotificationType notificationType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        // Starts as true, so MobileOtpFlow skips the EmptyMarker2 test and returns true directly.
        boolean isOtpFlowSupported = true;
        if (!Intrinsics.areEqual(otpFlowType, MobileOtpFlow.INSTANCE)) {
            isOtpFlowSupported = Intrinsics.areEqual(otpFlowType, EmptyMarker2.INSTANCE);
        }
        // Trace for Default: it is not MobileOtpFlow, it is not EmptyMarker2 so the flag becomes
        // false, and the final ParcelableMarker test also fails, so the result is false. Any flow
        // equal to none of the three yields false.
        return !isOtpFlowSupported ? Intrinsics.areEqual(otpFlowType, ParcelableMarker.INSTANCE) : true;
    }
}
