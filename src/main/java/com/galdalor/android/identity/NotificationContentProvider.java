/*
 * Contract that supplies the content pieces of an OTP notification or prompt, keyed on the pair of
 * an OtpFlowType2 and a NotificationType. Every getter takes that same pair, so an implementation
 * can vary each piece by flow and by notification type. Most getters return DeferredText, four
 * return TextColor, two return IconResource, and one boolean query, isNotificationVisible, closes
 * the interface.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.model.NotificationType;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public interface NotificationContentProvider {

    @NotNull
    DeferredText getTipText(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * Alert body and title are separate calls, so a caller building an alert makes both calls with
     * the same flow and type pair.
     */
    @NotNull
    DeferredText getAlertBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getAlertTitle(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * The button, cancel, confirm and dismiss labels are separate getters. An implementation
     * supplies each one, even for notification types that show no such control.
     */
    @NotNull
    DeferredText getButtonLabel(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    TextColor getCallToAction(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getCancelLabel(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getCaptionText(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getConfirmLabel(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getDescriptionText(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * The email body and subject come from separate getters. Callers composing an email must pass
     * identical arguments to both to get matching content.
     */
    @NotNull
    DeferredText getEmailBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getEmailSubject(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * The error title is declared after its body, so the pairs in this interface do not follow a
     * fixed declaration order.
     */
    @NotNull
    DeferredText getErrorBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getErrorTitle(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getFooterText(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * Returns a TextColor, not text, as getDetailsLink, getHelpLink and getCallToAction also do.
     */
    @NotNull
    TextColor getActionLink(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getHeaderText(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getHintText(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * The warning title and body are declared apart, with the in-app and info getters between
     * them, so look up both names when changing either.
     */
    @NotNull
    DeferredText getWarningTitle(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * The in-app, info, notice, push, reminder, status and success channels each have a body and
     * title getter that follow the same flow and type keying.
     */
    @NotNull
    DeferredText getInAppBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getInAppTitle(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getInfoBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getInfoTitle(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getWarningBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getLabelText(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getNoticeBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getNoticeTitle(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * Push content has a title and a body, while SMS has a single getSmsText, so SMS content must
     * fit into one text.
     */
    @NotNull
    DeferredText getPushBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getPushTitle(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getReminderBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getReminderTitle(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * Returns an icon resource, as getPrimaryAction also does.
     */
    @NotNull
    IconResource getDetailsAction(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getSecondaryText(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * The only SMS getter. Unlike most channels here, it has no title counterpart.
     */
    @NotNull
    DeferredText getSmsText(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    TextColor getHelpLink(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    IconResource getPrimaryAction(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getStatusBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getStatusTitle(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getSuccessBody(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getSuccessTitle(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    TextColor getDetailsLink(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    /**
     * The summary text and the secondary text are distinct getters, each keyed on the same pair as
     * the rest.
     */
    @NotNull
    DeferredText getSummaryText(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    @NotNull
    DeferredText getDismissLabel(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);

    boolean isNotificationVisible(@NotNull OtpFlowType2 otpFlowType2, @NotNull NotificationType notificationType);
}
