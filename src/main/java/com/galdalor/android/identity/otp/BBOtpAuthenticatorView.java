package com.galdalor.android.identity.otp;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorView;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import com.galdalor.android.identity.otp.challenge.authentication.dto.BBIdentityOtpContext;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;

import java.util.List;

/**
 * The base view implementation which allows the BBOtpAuthenticator class to communicate directly
 * with views
 *
 * @param <T>  The BBOtpAuthenticatorContract subclass to interact with the view
 */
@DoNotObfuscate
public interface BBOtpAuthenticatorView<T extends BBOtpAuthenticatorContract>  extends BBAuthenticatorView<T> {

    /**
     * Present the UI options for the OTP choice selection stage of OTP authentication.
     * It is expected that the view will notify the BBOtpAuthenticator when a selection is made
     * via {@link #promptForOtpChoice(List, BBIdentityOtpContext)} and this will
     * perform the work with the authentication delegate in the background
     *
     * @param otpChoiceList list of available OTP choices
     */
    @Deprecated(forRemoval = true)
    default void promptForOtpChoice(@NonNull List<OtpChoice> otpChoiceList) {}

    /**
     * Present the UI options for the OTP choice selection stage of OTP authentication.
     * It is expected that the view will notify the BBOtpAuthenticator when a selection is made
     * via {@link #promptForOtpChoice(List, BBIdentityOtpContext)} and this will
     * perform the work with the authentication delegate in the background
     *
     * @param otpChoiceList  list of available OTP choices
     * @param bbIdentityOtpContext Identity context
     */
    default void promptForOtpChoice(@NonNull List<OtpChoice> otpChoiceList, @NonNull BBIdentityOtpContext bbIdentityOtpContext) {
        // This default forwards to the deprecated one-argument variant and drops the context, so
        // views overriding only the old method still receive the prompt. That deprecated default
        // does nothing, so a view overriding neither variant shows no choice UI.
        promptForOtpChoice(otpChoiceList);
    };

    /**
     * Present the UI for OTP value entry. This may or may not be able to be null depending on
     * the rendering strategy
     * It is expected that the view will notify the BBOtpAuthenticator when the OTP is entered via the
     * {@link #promptForOtpValue(OtpChoice, BBIdentityOtpContext)} and this will perform the work with the
     * authentication delegate in the background
     *
     * @param otpChoice the OTP choice object representing where the OTP value is to be delivered
     */
    @Deprecated(forRemoval = true)
    default void  promptForOtpValue(@NonNull OtpChoice otpChoice) {};

    /**
     * Present the UI for OTP value entry. This may or may not be able to be null depending on
     * the rendering strategy
     * It is expected that the view will notify the BBOtpAuthenticator when the OTP is entered via the
     * {@link #promptForOtpValue(OtpChoice, BBIdentityOtpContext)} and this will perform the work with the
     * authentication delegate in the background
     *
     *
     * @param otpChoice the OTP choice object representing where the OTP value is to be delivered
     * @param otpContext Identity context
     */
    default void  promptForOtpValue(@NonNull OtpChoice otpChoice, @NonNull BBIdentityOtpContext otpContext) {
      // This default forwards to the deprecated one-argument variant without the context, which
      // keeps older views working. That deprecated default is empty, so a view must override one
      // of the two variants to show OTP entry.
      promptForOtpValue(otpChoice);
    };

    /**
     * Present the UI for OTP channel selection.
     * It is expected that the view will call {@link BBOtpAuthenticatorChannelHandlingContract#onOtpChannelSelected(OtpChannel)} when the
     * OTP channels are selected. {@link OtpChannel} object is passed as parameter
     *
     * @param otpChannels  A list of available OTP delivery channels
     * @param otpContext   Identity context
     */
    default void  promptForOtpChannelSelection(@NonNull List<OtpChannel> otpChannels, @NonNull BBIdentityOtpContext otpContext){};

    /**
     * Present the UI for OTP entry.
     * It is expected that the view will call {@link BBOtpAuthenticatorChannelHandlingContract#onOtpValueEntered(String)} when the value
     * of the OTP is resolved. The parameter will be a {@link String} object representing the OTP value entered in the view.
     *
     * @param otpEntryDetails  The details of the OTP entry
     * @param otpContext   Identity context
     */
    default void  promptForOtpEntry(@NonNull OtpEntryDetails otpEntryDetails, @NonNull BBIdentityOtpContext otpContext){};
}
