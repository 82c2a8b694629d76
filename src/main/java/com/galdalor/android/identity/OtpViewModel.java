/*
 * Drives an OTP screen: it registers itself with an OTP view event emitter on construction and
 * unregisters in onCleared, so the emitter's callbacks reach it only while it is alive. User
 * actions first check network availability through the context worker, then publish a state and
 * forward the request to the emitter, or publish a no-network error. Emitter callbacks such as a
 * failed authentication become error states whose texts come from the identity configuration.
 * States leave through two rendezvous channels, each send running in its own coroutine in the view
 * model scope, and a resend cooldown timer is kept so it can be cancelled.
 */
package com.galdalor.android.identity;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.journey.authentication.ContextWorker;
import com.galdalor.android.identity.journey.authentication.otp.OtpEntryViewEventDefaults;
import com.galdalor.android.identity.journey.authentication.otp.OtpFlowType;
import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitterDefaults;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class OtpViewModel extends ViewModel implements OtpViewEventEmitter.OtpEventListener, OtpViewEventEmitter.OtpEntryListener {
    @NotNull
    private final OtpViewEventEmitter viewEventEmitter;
    @NotNull
    private final IdentityConfiguration configuration;
    @NotNull
    private final ContextWorker contextWorker;
    @NotNull
    private final IdentityFlowManager identityFlow;
    /**
     * Both channels have capacity 0 with SUSPEND, so a send waits until a collector takes the
     * value; emit runs each send in its own coroutine so callers do not block, and a value with no
     * collector waits until one appears or the scope is cancelled.
     */
    @NotNull
    private final Channel<Object> successFlow;
    @NotNull
    private final Channel<Object> errorFlow;
    @Nullable
    private CountDownTimer resendTimer;

    public OtpViewModel(@NotNull OtpViewEventEmitter viewEventEmitter, @NotNull IdentityConfiguration configuration, @NotNull ContextWorker contextWorker, @NotNull IdentityFlowManager identityFlow) {
        super();
        Intrinsics.checkNotNullParameter(viewEventEmitter, "viewEventEmitter");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(contextWorker, "contextWorker");
        Intrinsics.checkNotNullParameter(identityFlow, "identityFlow");
        this.viewEventEmitter = viewEventEmitter;
        this.configuration = configuration;
        this.contextWorker = contextWorker;
        this.identityFlow = identityFlow;
        this.successFlow = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.errorFlow = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // Adds this instance to both listener collections; onCleared removes it from both, and
        // skipping that would leave the emitter calling a cleared view model.
        viewEventEmitter.getListeners().add(this);
        viewEventEmitter.getEntryListeners().add(this);
    }

    /**
     * Static bridge giving code outside this class access to the private success channel.
     */
    public static final Channel<Object> successFlowOf(OtpViewModel viewModel) {
        return viewModel.successFlow;
    }

    /**
     * Static bridge that lets outside code publish a value through the private emit.
     */
    public static final void emitToFlow(OtpViewModel viewModel, Channel<Object> channel, Object value) {
        viewModel.emit(channel, value);
    }

    /**
     * Cancels the emitter and then finishes it; used both when the user clears the emitter and
     * when invalid credentials end the flow.
     */
    private final void resetEmitter(OtpViewEventEmitter emitter) {
        emitter.cancel();
        emitter.finish();
    }

    /**
     * Builds the generic failure from the unknown-failure title, description and button text; each
     * getter call resolves the flow configuration again.
     */
    private final GenericErrorState createGenericError() {
        return new GenericErrorState(new ErrorDataModel(this.resolveFlowConfig().getUnknownFailureTitle(), this.resolveFlowConfig().getUnknownFailureDescription(), this.resolveFlowConfig().getUnknownFailureButtonText(), null));
    }

    /**
     * When the resolved configuration has no OTP input section, a warning is logged and an
     * IllegalArgumentException is thrown, so each caller needs that section present.
     */
    private final CommonOtpInputConfiguration requireScreenConfiguration() {
        CommonOtpInputConfiguration screenConfiguration = this.resolveFlowConfig().getOtpInput();
        if (screenConfiguration == null) {
            BBLogger.warning(TypeNames.describeType(this), "missing override for screenConfiguration in your child class");
            Unit unit = Unit.INSTANCE;
            throw new IllegalArgumentException(unit.toString());
        }
        return screenConfiguration;
    }

    private final InvalidOtpErrorState createScreenConfigError() {
        // Invalid credentials end the OTP flow: the max-attempts alert of the input screen.
        return new InvalidOtpErrorState(new ErrorDataModel(this.requireScreenConfiguration().getMaxAttemptsErrorTitle(), this.requireScreenConfiguration().getMaxAttemptsErrorMessage(), this.requireScreenConfiguration().getMaxAttemptsErrorButtonText(), null));
    }

    private final NoInternetErrorState createConfigError() {
        return new NoInternetErrorState(new ErrorDataModel(this.configuration.getNoNetworkTitle(), this.configuration.getNoNetworkMessage(), this.configuration.getNoNetworkButtonText(), null));
    }

    private final OtpCooldownErrorState createCooldownState(int seconds) {
        return new OtpCooldownErrorState(seconds);
    }

    /**
     * Launches a coroutine in viewModelScope that sends value to channel; the send suspends until
     * collected and is cancelled with the scope when the view model is cleared.
     */
    private final <T> void emit(final Channel<Object> channel, final T value) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> channel.send(value, continuation));
    }

    /**
     * Seconds become milliseconds, so 30 gives a 30000 ms countdown. A countdown still running is
     * cancelled first; the new timer is kept so onCleared can cancel it.
     */
    private final void startCooldown(int seconds) {
        if (this.resendTimer != null) {
            this.resendTimer.cancel();
        }
        this.resendTimer = new ResendCountdownTimer(this, seconds * 1000L).start();
    }

    @NotNull
    public final CommonOtpScreensConfiguration resolveFlowConfig() {
        // isErrorState on the identity flow picks the source: true maps the forgot-passcode OTP
        // screens with the forgot-passcode input type, false maps the registration OTP screens
        // with the registration input type.
        return FlowTypes.isErrorState(this.identityFlow) ? new OtpFlowStateMapper(this.configuration.getForgotPasscodeScreens().getOtpScreensConfiguration(), null).createFlowState(OtpFlowType.FORGOT_PASSCODE_OTP_INPUT) : new OtpFlowStateMapper(this.configuration.getOtpScreens(), null).createFlowState(OtpFlowType.REGISTRATION_OTP_INPUT);
    }

    /**
     * The forgot-password OTP input screens' configuration (the otp-entry step of that recovery),
     * from the forgot-credentials configuration.
     */
    @NotNull
    public final CommonOtpScreensConfiguration getScreenConfiguration() {
        return new OtpFlowStateMapper(this.configuration.getForgotCredentials().getForgotPasswordWithOtpAuthenticationScreens(), (OtpConfiguration) null).createFlowState(OtpFlowType.FORGOT_PASSWORD_OTP_INPUT);
    }

    @NotNull
    public final Flow<Object> getErrorFlow() {
        // receiveAsFlow hands each value to exactly one collector, so two collectors split the
        // values instead of both seeing them.
        return FlowKt.receiveAsFlow(this.errorFlow);
    }

    @NotNull
    public final Flow<Object> getSuccessFlow() {
        return FlowKt.receiveAsFlow(this.successFlow);
    }

    public final void requestNewOtp() {
        // When offline, no resend is requested; only the no-network error is published.
        if (this.contextWorker.runWithContext(context -> NetworkUtils.isNetworkAvailable(context))) {
            this.emit(this.successFlow, EmptyState20.INSTANCE);
            this.viewEventEmitter.resendOtp();
        } else {
            this.emit(this.errorFlow, this.createConfigError());
        }

    }

    public final void submitOtp(@NotNull CharSequence enteredOtp) {
        Intrinsics.checkNotNullParameter(enteredOtp, "enteredOtp");
        // An empty entry is rejected before any network check, with the configured empty-OTP
        // message; a non-empty one is passed on as a String only when the network is available.
        if (enteredOtp.length() == 0) {
            this.emit(this.errorFlow, new OtpMessageErrorState(this.requireScreenConfiguration().getEmptyOtpErrorText()));
        } else if (this.contextWorker.runWithContext(context -> NetworkUtils.isNetworkAvailable(context))) {
            this.emit(this.successFlow, EmptyState22.Empty);
            this.viewEventEmitter.enterOtpValue(enteredOtp.toString());
        } else {
            this.emit(this.errorFlow, this.createConfigError());
        }

    }

    public final void clearEmitter() {
        this.resetEmitter(this.viewEventEmitter);
    }

    @Override
    public void onOtpEntryRequested(@NotNull OtpEntryDetails entryDetails) {
        OtpEntryViewEventDefaults.onEntryDetailsReceived(this, entryDetails);
    }

    @Override
    public void onAuthenticationCompleted() {
        // The OTP was accepted: the authenticator is finished, so its challenge completes.
        this.viewEventEmitter.finish();
    }

    @Override
    public void onOtpChannelSelectionRequested(@NotNull List<OtpChannel> allChannels) {
        OtpViewEventEmitterDefaults.onChannelsReceived(this, allChannels);
    }

    /**
     * Undoes both registrations made in the constructor and cancels any running resend countdown,
     * clearing the field so the timer is not kept.
     */
    @Override
    public void onCleared() {
        OtpViewEventEmitter emitter = this.viewEventEmitter;
        emitter.getListeners().remove(this);
        emitter.getEntryListeners().remove(this);
        CountDownTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.resendTimer = null;
    }

    @Override
    public void promptForOtpChoice(@NotNull List<OtpChoice> allChoices) {
        OtpViewEventEmitterDefaults.onChoicesReceived(this, allChoices);
    }

    @Override
    public void promptForOtpValue(@NotNull OtpChoice choice) {
        Intrinsics.checkNotNullParameter(choice, "choice");
        // The chosen channel is not inspected; the same state is published for every choice.
        this.emit(this.successFlow, EmptyState17.INSTANCE);
    }

    /**
     * Maps a failed response to one outcome, checked in order: incorrect credentials give the
     * invalid-OTP message; invalid credentials reset the emitter and publish the
     * screen-configuration error; an exceeded resend limit starts a cooldown; a response eligible
     * for the current flow finishes the emitter with no error; anything else is logged as
     * uncovered and shown as the generic error.
     */
    @Override
    public void onAuthenticationFailed(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        DependencyLogUtils.logResponseError(response, TypeNames.describeType(this), "Otp via selected choice failed.");
        Unit handled;
        if (OtpChoiceMapper.isIncorrectCredentials(response)) {
            this.emit(this.errorFlow, new OtpMessageErrorState(this.requireScreenConfiguration().getInvalidOtpErrorText()));
        } else if (OtpChoiceMapper.isInvalidCredentials(response)) {
            this.resetEmitter(this.viewEventEmitter);
            this.emit(this.errorFlow, this.createScreenConfigError());
        } else {
            Number seconds;
            if (OtpChoiceMapper.isOtpResendLimitExceeded(response)) {
                // The cooldown length comes from the response header: 30 starts a 30000 ms timer
                // and publishes a 30-second cooldown state, while a missing value falls back to
                // the generic error; intValue drops any fraction.
                seconds = OtpChoiceMapper.getErrorHeaderError(response);
                int value;
                if (seconds != null) {
                    value = seconds.intValue();
                    this.startCooldown(value);
                    this.emit(this.errorFlow, this.createCooldownState(value));
                    handled = Unit.INSTANCE;
                } else {
                    handled = null;
                }

                if (handled == null) {
                    this.emit(this.errorFlow, this.createGenericError());
                }
            } else if (ResponseEligibility.isEligibleResponse(response, this.identityFlow)) {
                this.viewEventEmitter.finish();
            } else {
                DependencyLogUtils.logUncoveredError(response, TypeNames.describeType(this));
                this.emit(this.errorFlow, this.createGenericError());
            }
        }

        // Reached after each branch that returns normally, so the same state follows every failure
        // outcome.
        this.emit(this.successFlow, EmptyState17.INSTANCE);
    }
}
