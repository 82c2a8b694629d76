package com.galdalor.android.identity.otp;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticator;
import com.galdalor.android.identity.BBShowableAuthenticator;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.authentication.dto.BBIdentityOtpContext;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.crypto.BBPKIUtils;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

/**
 * Concrete BBAuthenticator for OTP authentication in the Backbase Identity.
 * This authenticator guides the end user through the process of performing an OTP challenge.
 */
@DoNotObfuscate
public class BBOtpAuthenticator<T extends BBOtpAuthenticatorView>
        extends BBAuthenticator<T, BBOtpAuthenticatorDelegate, BBOtpAuthenticatorListener>
        implements BBOtpAuthenticatorContract, BBShowableAuthenticator {

    private static final String TAG = BBOtpAuthenticator.class.getSimpleName();

    /**
     * The last choice set or selected. The OTP_VERIFY prompt uses it, so it is null there unless
     * setOtpChoice or onOtpChoiceSelected ran first.
     */
    private OtpChoice otpChoice;

    /**
     * Class constructor.
     * Instantiates the view using the provided class.
     *
     * @param viewClass the BBAuthenticatorView class subtype for the view for this authenticator. Can be null
     *                  for views which override the {@link #initializeView(Context, Renderable, ViewGroup, BBAuthenticatorContract)}
     *                  method.
     */
    public BBOtpAuthenticator(@Nullable Class<? extends NativeView> viewClass) {
        super(viewClass);
    }

    /**
     * Returns null as OTP does not need a PKI Util.
     */
    @Nullable
    @Override
    public BBPKIUtils getPKIUtils() {
        return null;
    }

    /**
     * Update the view based on the current internal challenge state
     */
    private void updateViewForChallengeState() {
        // Without a delegate the challenge type is unknown. setDelegate runs this update again
        // once a view exists.
        if (getDelegate() == null) {
            return;
        }

        BBIdentityOtpContext otpContext = new BBIdentityOtpContext(BBIdentityOtpAuthenticationReason.INSTANCE.getOtpAuthenticationReason());

        switch (getDelegate().getOtpChallengeType()) {
            case OTP_CHOICE:
                ((BBOtpAuthenticatorView)view).promptForOtpChoice(getDelegate().getAvailableOtpChoices(),
                        otpContext);
                break;
            case OTP_VERIFY:
                ((BBOtpAuthenticatorView)view).promptForOtpValue(otpChoice, otpContext);
                break;
            case CHANNEL_SELECTION:
                // CHANNEL_SELECTION and OTP_ENTRY cast the delegate to the channel-handling
                // subtype. A delegate that reports these types must implement it, or the cast
                // throws ClassCastException.
                List<OtpChannel> availableOtpChannels =
                        ((BBOtpAuthenticatorChannelHandlingDelegate) getDelegate())
                        .getAvailableOtpChannels();
                ((BBOtpAuthenticatorView)view).promptForOtpChannelSelection(availableOtpChannels, otpContext);
                break;
            case OTP_ENTRY:
                ((BBOtpAuthenticatorView)view).promptForOtpEntry(
                        ((BBOtpAuthenticatorChannelHandlingDelegate) getDelegate())
                                .getOtpEntryDetails(), otpContext);
                break;
            // NONE only logs. Any other type falls through to default and leaves the view
            // unchanged.
            case NONE:
                BBLogger.debug(TAG, "No view update required");
                break;
            default:
        }
    }

    /**
     * This method should be called via the BBShowableAuthenticator interface to initially load
     * the authenticator into a given ViewGroup
     *
     * @param context  The current activity's context
     * @param renderable  The default holder object for the view content
     * @param parent  The parent ViewGroup to display the view into
     */
    @Override
    public void load(@NonNull Context context, @NonNull Renderable renderable, @NonNull ViewGroup parent) {
        // The context must be stored before start, because start passes it to initializeView.
        this.context = context;
        this.start(renderable, parent);
    }

    /**
     * This method should be called by the view implementation to notify listeners that the correct OTP has been entered
     */
    public void onCorrectOtpEntered() {
        // While started, completion is routed through the view. Otherwise the authenticator is
        // finished directly. The error and choice-success callbacks follow the same rule.
        if (isStarted()) {
            view.onAuthenticatorCompleted();
        } else {
            finish();
        }
    }

    /**
     * This method will be invoked by the view implementation when an OTP channel has been selected.
     * It will notify the registered listener
     *
     * @param otpChannel  The OTP channel which has been selected
     */
    @Override
    public void onOtpChannelSelected(@NonNull OtpChannel otpChannel) {
        ((BBOtpAuthenticatorChannelHandlingListener) getListener()).onOtpChannelSelected(otpChannel);
    }

    /**
     * This method should be called by the view implementation to notify listeners that an
     * OTP choice selection error has occurred
     *
     * @param errorResponse  The Response object indicating the error
     */
    public void onOtpChoiceError(@NonNull Response errorResponse) {
        if (isStarted()) {
            view.onAuthenticatorFailed(errorResponse);
        } else {
            finish();
        }
    }

    /**
     * This method will be invoked by the view implementation when an OTP choice has been selected.
     * It will notify the registered listener
     *
     * @param otpChoice  The OTP choice which has been selected
     */
    @Override
    public void onOtpChoiceSelected(@NonNull OtpChoice otpChoice) {
        // The choice is stored before notifying the listener, so a later OTP_VERIFY prompt
        // receives this choice.
        this.otpChoice = otpChoice;
        getListener().onOtpChoiceSelected(otpChoice);
    }

    /**
     * This method should be called by the view implementation to notify listeners that an
     * OTP choice has been successfully selected
     */
    public void onOtpChoiceSuccess() {
        if (isStarted()) {
            view.onAuthenticatorCompleted();
        } else {
            finish();
        }
    }

    /**
     * This method should be called by the view implementation to notify listeners that an
     * OTP entry error has occurred. This could be an incorrect OTP value being typed or
     * some other entry-specific problem
     *
     * @param errorResponse  The Response object indicating the error
     */
    public void onOtpError(@NonNull Response errorResponse) {
        if (isStarted()) {
            view.onAuthenticatorFailed(errorResponse);
        } else {
            finish();
        }
    }

    /**
     * This method will be invoked by the view implementation when an OTP resend has been requested.
     * It will notify the registered listener
     */
    @Override
    public void onOtpResendRequested() {
        getListener().onOtpResendRequested();
    }

    /**
     * This method will be invoked by the view implementation when an OTP value has been typed.
     * It will notify the registered listener
     * @param otpValue  The OTP string value
     */
    @Override
    public void onOtpValueEntered(@NonNull String otpValue) {
        getListener().onOtpValueEntered(otpValue);
    }

    /**
     * This method will be invoked by the view implementation when the user makes explicit
     * action to cancel authentication
     * It will notify the registered listener
     */
    @Override
    public void onUserCancelled() {
        getListener().onOtpCancelledByUser();
    }

    /**
     * This method should be called by the view implementation to notify listeners that an
     * incorrect OTP value has been entered
     *
     * @param errorResponse  The Response object indicating the error
     */
    public void onWrongOtpEntered(@NonNull Response errorResponse) {
        // A wrong OTP takes exactly the same path as any other OTP entry error.
        onOtpError(errorResponse);
    }

    /**
     * Sets the selected OTP choice, based on which the correct view should be shown.
     * @param otpChoice  the selected OTP choice
     */
    public void setOtpChoice(OtpChoice otpChoice) {
        this.otpChoice = otpChoice;
    }

    /**
     * Start the authenticator with the provided view and their default content.
     * Alternative method for the load() call.
     *
     * @param renderable  The default holder object for the view content
     * @param parent  The view to be shown by this authenticator
     */
    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup parent) {
        // Order matters: the base start runs first, then the view is created, and only then is it
        // updated. updateViewForChallengeState dereferences the view.
        super.start(renderable, parent);
        view = initializeView(context, renderable, parent, this);

        updateViewForChallengeState();
    }

    /**
     * Sets the delegate which will be the data source for information used by this authenticator
     *
     * @param delegate  The delegate implementation
     */
    @Override
    public void setDelegate(@NonNull BBOtpAuthenticatorDelegate delegate) {
        super.setDelegate(delegate);

        // Before start the view is null, and start performs the update itself. Updating here
        // covers a delegate that is replaced after the view is shown.
        if (view != null) {
            updateViewForChallengeState();
        }
    }
}
