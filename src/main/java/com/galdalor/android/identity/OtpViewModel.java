package com.galdalor.android.identity;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.core.utils.BBLogger;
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
import kotlinx.coroutines.BuildersKt;

/**
 * Registers with the emitter in the constructor and unregisters in onCleared. Results reach the
 * view through successFlow, and failures through errorFlow.
 */
public final class OtpViewModel extends ViewModel implements OtpViewEventEmitter.OtpEventListener, OtpViewEventEmitter.OtpEntryListener {
    @NotNull
    private final OtpViewEventEmitter viewEventEmitter;
    @NotNull
    private final IdentityConfiguration configuration;
    @NotNull
    private final ContextWorker contextWorker;
    @NotNull
    private final IdentityFlow identityFlow;
    @NotNull
    private final EventChannel successFlow;
    @NotNull
    private final EventChannel errorFlow;
    @Nullable
    private CountDownTimer resendTimer;

    public OtpViewModel(@NotNull OtpViewEventEmitter viewEventEmitter, @NotNull IdentityConfiguration configuration, @NotNull ContextWorker contextWorker, @NotNull IdentityFlow identityFlow) {
        super();
        Intrinsics.checkNotNullParameter(viewEventEmitter, "viewEventEmitter");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(contextWorker, "contextWorker");
        Intrinsics.checkNotNullParameter(identityFlow, "identityFlow");
        this.viewEventEmitter = viewEventEmitter;
        this.configuration = configuration;
        this.contextWorker = contextWorker;
        this.identityFlow = identityFlow;
        this.successFlow = ChannelFactory.createChannel(0, null, null, 6, null);
        this.errorFlow = ChannelFactory.createChannel(0, null, null, 6, null);
        // Both registrations are undone in onCleared. Without that, the emitter keeps calling this
        // view model after it is cleared.
        viewEventEmitter.getListeners().add(this);
        viewEventEmitter.getEntryListeners().add(this);
    }

    /**
     * Static bridges that let other classes in the package reach the private channel and emit.
     */
    public static final EventChannel successFlowOf(OtpViewModel viewModel) {
        return viewModel.successFlow;
    }

    public static final void emitToFlow(OtpViewModel viewModel, EventChannel channel, Object value) {
        viewModel.emit(channel, value);
    }

    /**
     * Cancels first, then finishes the emitter.
     */
    private final void resetEmitter(OtpViewEventEmitter emitter) {
        emitter.cancel();
        emitter.finish();
    }

    private final GenericErrorState createGenericError() {
        return new GenericErrorState(new ErrorContent(this.resolveFlowConfig().getGenericErrorTitle(), this.resolveFlowConfig().getGenericErrorMessage(), this.resolveFlowConfig().getGenericErrorAction(), null, 8, null));
    }

    /**
     * Throws when the resolved flow config has no screen configuration. The exception message is
     * only Unit's text; the logged warning carries the reason.
     */
    private final OtpScreenConfiguration requireScreenConfiguration() {
        OtpScreenConfiguration screenConfiguration = this.resolveFlowConfig().getScreenConfiguration();
        if (screenConfiguration == null) {
            BBLogger.warning(LogTags.tagOf(this), "missing override for screenConfiguration in your child class");
            Unit unit = Unit.INSTANCE;
            throw new IllegalArgumentException(unit.toString());
        }
        return screenConfiguration;
    }

    private final InvalidOtpErrorState createScreenConfigError() {
        return new InvalidOtpErrorState(new ErrorContent(this.requireScreenConfiguration().getInvalidOtpTitle(), this.requireScreenConfiguration().getInvalidOtpMessage(), this.requireScreenConfiguration().getInvalidOtpAction(), null, 8, null));
    }

    private final NoInternetErrorState createConfigError() {
        return new NoInternetErrorState(new ErrorContent(this.configuration.getNoInternetTitle(), this.configuration.getNoInternetMessage(), this.configuration.getNoInternetAction(), null, 8, null));
    }

    private final OtpCooldownErrorState createCooldownState(int seconds) {
        return new OtpCooldownErrorState(seconds);
    }

    /**
     * Sends on a coroutine in viewModelScope, so delivery is asynchronous and stops once the view
     * model is cleared.
     */
    private final <T> void emit(final EventChannel channel, final T value) {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new EmitEventBlock(channel, value, null), 3, null);
    }

    /**
     * Seconds become milliseconds, so 30 gives a 30000 ms countdown. The timer is kept so
     * onCleared can cancel it.
     */
    private final void startCooldown(int seconds) {
        this.resendTimer = new ResendCountdownTimer(this, seconds * 1000L).start();
    }

    /**
     * Rebuilt on every call. Forgot-passcode OTP screens are used when FlowTypes.isErrorState
     * holds for the flow; otherwise registration OTP screens are used.
     */
    @NotNull
    public final ChoiceFlowStep resolveFlowConfig() {
        return FlowTypes.isErrorState(this.identityFlow) ? new ChoiceStepBuilder(this.configuration.getForgotPasscodeScreens().getOtpScreens(), null, 2, null).build(OtpFlowType.FORGOT_PASSCODE_OTP_INPUT) : new ChoiceStepBuilder(this.configuration.getOtpScreens(), null, 2, null).build(OtpFlowType.REGISTRATION_OTP_INPUT);
    }

    @NotNull
    public final SourceFlow getErrorFlow() {
        return this.errorFlow;
    }

    @NotNull
    public final SourceFlow getSuccessFlow() {
        return this.successFlow;
    }

    /**
     * Offline, only the no-internet error is emitted and no resend is requested.
     */
    public final void requestNewOtp() {
        if (DeviceUtils2.isNetworkAvailable(this.contextWorker.getContext())) {
            this.emit(this.successFlow, EmptyState20.INSTANCE);
            this.viewEventEmitter.resendOtp();
        } else {
            this.emit(this.errorFlow, this.createConfigError());
        }

    }

    /**
     * An empty value is rejected before the network check, so offline with empty input shows the
     * empty-OTP message.
     */
    public final void submitOtp(@NotNull CharSequence enteredOtp) {
        Intrinsics.checkNotNullParameter(enteredOtp, "enteredOtp");
        if (enteredOtp.length() == 0) {
            this.emit(this.errorFlow, new OtpMessageErrorState(this.requireScreenConfiguration().getEmptyOtpMessage()));
        } else if (DeviceUtils2.isNetworkAvailable(this.contextWorker.getContext())) {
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
        OtpViewEventEmitterDefaults.onViewCreated(this);
    }

    @Override
    public void onOtpChannelSelectionRequested(@NotNull List<OtpChannel> allChannels) {
        OtpViewEventEmitterDefaults.onChannelsReceived(this, allChannels);
    }

    /**
     * Unregisters both listeners and cancels any running resend countdown.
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

    /**
     * The choice is not used; only the state signal is emitted.
     */
    @Override
    public void promptForOtpValue(@NotNull OtpChoice choice) {
        Intrinsics.checkNotNullParameter(choice, "choice");
        this.emit(this.successFlow, EmptyState17.INSTANCE);
    }

    /**
     * Handles the first matching case: incorrect OTP, invalid OTP, resend limit, eligible
     * response, or anything else.
     */
    @Override
    public void onAuthenticationFailed(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Logger2.logResponseError(response, LogTags.tagOf(this), "Otp via selected choice failed.");
        Unit handled;
        if (OtpChoiceMapper.isIncorrectCredentials(response)) {
            this.emit(this.errorFlow, new OtpMessageErrorState(this.requireScreenConfiguration().getIncorrectOtpMessage()));
        } else if (OtpChoiceMapper.isInvalidCredentials(response)) {
            // The emitter is cancelled and finished before the invalid-OTP state is emitted.
            this.resetEmitter(this.viewEventEmitter);
            this.emit(this.errorFlow, this.createScreenConfigError());
        } else {
            Number seconds;
            // A resend-limit response with no parsable seconds falls back to the generic error,
            // with no countdown.
            if (OtpChoiceMapper.isOtpResendLimitExceeded(response)) {
                seconds = OtpChoiceMapper.parseErrorCode(response);
                int value;
                if (seconds != null) {
                    value = seconds.intValue();
                    // The countdown starts before the cooldown state is emitted, with the same
                    // number of seconds.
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
                // An eligible response only finishes the emitter and emits no error.
                this.viewEventEmitter.finish();
            } else {
                Logger2.logUncoveredError(response, LogTags.tagOf(this));
                this.emit(this.errorFlow, this.createGenericError());
            }
        }

        // Runs after every branch, including the finish and error cases.
        this.emit(this.successFlow, EmptyState17.INSTANCE);
    }
}
