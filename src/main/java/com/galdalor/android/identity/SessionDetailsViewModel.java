/*
 * Backs an out-of-band authentication session details screen, sitting between the view event
 * emitter and the UI. The constructor adds this object to the emitter's listeners and starts its
 * renderer; the emitter then reports through onSessionDetails or onError. onSessionDetails builds
 * an AuthSessionDetails with blank values dropped, keeps location and date-time only when the
 * screen configuration enables them, and publishes the result on eventFlow. onError either cancels
 * the emitter with the error or sends one event on eventChannel. approve, decline, cancel and
 * closeSession forward the user's choice to the emitter, and onCleared undoes the constructor's
 * registration.
 */
package com.galdalor.android.identity;

import org.koin.java.KoinJavaComponent;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthenticationSessionDetailsScreenConfiguration;
import com.galdalor.android.identity.journey.oob_authentication.SessionDetailsViewEventEmitter;
import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.deferredresources.DeferredBoolean;

import java.text.DateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SessionDetailsViewModel extends AndroidViewModel implements SessionDetailsViewListener {

    /**
     * Resolved from Koin on the first getRepository call, not at construction.
     */
    @NotNull
    private final Lazy repository$delegate = KoinJavaComponent.inject(IdentityConfiguration.class);
    /**
     * Also lazy, and resolving it triggers the repository lookup; the session details screen
     * configuration is then reused for every later call.
     */
    @NotNull
    private final Lazy formatter$delegate = LazyKt.lazy(() -> getRepository().getOutOfBandAuthentication().getSessionDetailsScreen());
    /**
     * Replay 1 with no extra buffer: a collector that subscribes after an emit still gets the
     * latest details, and emit suspends only while an active subscriber has not yet taken the
     * previous value.
     */
    @NotNull
    private final MutableSharedFlow<AuthSessionDetails> eventFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    /**
     * Capacity 0 makes this a rendezvous channel: each send suspends until a receiver takes the
     * event, each event goes to one receiver, and nothing is replayed to later receivers.
     */
    @NotNull
    private final Channel<Object> eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    @NotNull
    private final SessionDetailsViewEventEmitter viewEventEmitter;

    public static final class AuthSessionDetails {
        @Nullable
        private final String authenticationId;
        @Nullable
        private final String location;
        @Nullable
        private final String timestamp;

        public AuthSessionDetails(@Nullable String authenticationId, @Nullable String location, @Nullable String timestamp) {
            this.authenticationId = authenticationId;
            this.location = location;
            this.timestamp = timestamp;
        }

        /**
         * Each set bit keeps the current value: 1 keeps authenticationId, 2 keeps location, 4
         * keeps timestamp. For example, mask = 5 keeps the id and timestamp and takes the passed
         * location.
         */
        public static AuthSessionDetails copyWithDefaults(AuthSessionDetails authSessionDetails, String authenticationId, String location, String timestamp, int mask, Object obj) {
            if ((mask & 1) != 0) {
                authenticationId = authSessionDetails.authenticationId;
            }
            if ((mask & 2) != 0) {
                location = authSessionDetails.location;
            }
            if ((mask & 4) != 0) {
                timestamp = authSessionDetails.timestamp;
            }
            return authSessionDetails.copy(authenticationId, location, timestamp);
        }

        @Nullable
        public final String component1() {
            return this.authenticationId;
        }

        @Nullable
        public final String component2() {
            return this.location;
        }

        @Nullable
        public final String component3() {
            return this.timestamp;
        }

        @NotNull
        public final AuthSessionDetails copy(@Nullable String authenticationId, @Nullable String location, @Nullable String timestamp) {
            return new AuthSessionDetails(authenticationId, location, timestamp);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AuthSessionDetails)) {
                return false;
            }
            AuthSessionDetails authSessionDetails = (AuthSessionDetails) obj;
            if (!Intrinsics.areEqual(this.authenticationId, authSessionDetails.authenticationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, authSessionDetails.location)) {
                return false;
            }
            return Intrinsics.areEqual(this.timestamp, authSessionDetails.timestamp);
        }

        @Nullable
        public final String getAuthenticationId() {
            return this.authenticationId;
        }

        @Nullable
        public final String getLocation() {
            return this.location;
        }

        @Nullable
        public final String getTimestamp() {
            return this.timestamp;
        }

        @Override
        public int hashCode() {
            // Combines the three hashes with multiplier 31, counting null as 0. For example, all
            // three null gives 0, and authenticationId "a" alone gives 97 × 31 × 31 = 93217.
            String str = this.authenticationId;
            int i = 0;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.location;
            int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.timestamp;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AuthSessionDetails(authenticationId=");
            sb.append(this.authenticationId);
            sb.append(", location=");
            sb.append(this.location);
            sb.append(", timeStamp=");
            sb.append(this.timestamp);
            sb.append(')');
            return sb.toString();
        }
    }

    public SessionDetailsViewModel(@NotNull SessionDetailsViewEventEmitter sessionDetailsViewEventEmitter, @NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(sessionDetailsViewEventEmitter, "viewEventEmitter");
        Intrinsics.checkNotNullParameter(application, "application");
        this.viewEventEmitter = sessionDetailsViewEventEmitter;
        // Registration comes before startRenderer, so a callback made while the renderer starts
        // already reaches this listener; onCleared reverses both steps.
        sessionDetailsViewEventEmitter.getListeners().add(this);
        sessionDetailsViewEventEmitter.startRenderer();
    }

    /**
     * Static accessors that give code outside this class access to its private members.
     */
    public static final IdentityConfiguration access$getRepository(SessionDetailsViewModel viewModel) {
        return viewModel.getRepository();
    }

    public static final Channel<Object> access$getEventChannel$p(SessionDetailsViewModel viewModel) {
        return viewModel.eventChannel;
    }

    public static final MutableSharedFlow<AuthSessionDetails> access$getEventFlow$p(SessionDetailsViewModel viewModel) {
        return viewModel.eventFlow;
    }

    private final void emitSessionDetails(AuthSessionDetails authSessionDetails) {
        // Emits in a new viewModelScope coroutine because emit can suspend; that coroutine is
        // cancelled with the scope when the view model is cleared, so a pending emit is dropped.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.eventFlow.emit(authSessionDetails, continuation));
    }

    private final OutOfBandAuthenticationSessionDetailsScreenConfiguration getFormatter() {
        return (OutOfBandAuthenticationSessionDetailsScreenConfiguration) this.formatter$delegate.getValue();
    }

    private final IdentityConfiguration getRepository() {
        return (IdentityConfiguration) this.repository$delegate.getValue();
    }

    /**
     * Returns value only when it is non-blank and the source is enabled for the application context;
     * otherwise null. The blank check runs first, so isEnabled is never consulted for blank input.
     */
    private final String filterIfAvailable(String value, DeferredBoolean booleanValueSource) {
        boolean isBlank;
        boolean isEnabled = false;
        Context applicationContext = getApplication().getApplicationContext();
        if (value != null && !StringsKt.isBlank(value)) {
            isBlank = false;
        } else {
            isBlank = true;
        }
        if (isBlank) {
            return null;
        }
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
        // The flag is resolved on each call with the application context, not cached.
        if (booleanValueSource.resolve(applicationContext)) {
            isEnabled = true;
        }
        if (isEnabled) {
            return value;
        }
        return null;
    }

    public final void closeSession() {
        this.viewEventEmitter.cancel();
        this.viewEventEmitter.finish();
    }

    @NotNull
    public final ReceiveChannel<Object> getEventChannel() {
        return this.eventChannel;
    }

    @NotNull
    public final SharedFlow<AuthSessionDetails> getEventFlow() {
        return this.eventFlow;
    }

    /**
     * The launches run in viewModelScope, which the framework cancels when the view model is
     * cleared, so pending emits or sends stop with it.
     */
    @Override
    public void onCleared() {
        this.viewEventEmitter.getListeners().remove(this);
        this.viewEventEmitter.stopRenderer();
    }

    /**
     * Logs the response tagged with this object's type description, then branches. When
     * ResponseParser.hasErrorCode1028InCauses reports true, the emitter is cancelled with the
     * response. Otherwise a fixed error event is sent on eventChannel from a viewModelScope
     * coroutine, which waits there until the screen receives it because the channel is a
     * rendezvous.
     */
    @Override
    public void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        String describeType = TypeNames.describeType(this);
        DependencyLogUtils.logResponseError(response, describeType, "OOB Auth session details error.");
        if (ResponseParser.hasErrorCode1028InCauses(response)) {
            this.viewEventEmitter.cancelWithError(response);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.eventChannel.send(DefaultState3.INSTANCE, continuation));
        }
    }

    /**
     * Example: an id of "   " becomes null. A location is kept only if getShowLocationInfo
     * resolves true, and a timestamp is formatted and then kept only if getShowDateTimeInfo
     * resolves true; the id has no such switch and is only checked for blank.
     */
    @Override
    public void onSessionDetails(@NotNull BBOutOfBandAuthSessionDetails bBOutOfBandAuthSessionDetails) {
        String formattedTimestamp;
        Intrinsics.checkNotNullParameter(bBOutOfBandAuthSessionDetails, "sessionDetails");
        String authenticationId = bBOutOfBandAuthSessionDetails.getAuthenticationId();
        if (authenticationId == null || StringsKt.isBlank(authenticationId)) {
            authenticationId = null;
        }
        String filterIfAvailable = filterIfAvailable(bBOutOfBandAuthSessionDetails.getLocation(), getFormatter().getShowLocationInfo());
        Date timestampAsDate = bBOutOfBandAuthSessionDetails.getTimestampAsDate();
        String timestamp = null;
        if (timestampAsDate != null) {
            // Style 1 is DateFormat.LONG for the date and 3 is DateFormat.SHORT for the time, in
            // the default locale; formatting happens first, so the switch decides only whether the
            // text is kept.
            formattedTimestamp = filterIfAvailable(DateFormat.getDateTimeInstance(1, 3).format(timestampAsDate), getFormatter().getShowDateTimeInfo());
        } else {
            formattedTimestamp = null;
        }
        if (formattedTimestamp != null) {
            timestamp = formattedTimestamp;
        }
        // A null field means the value is absent or hidden. A shared flow does not drop equal
        // values, so a repeat of the same details is emitted again.
        emitSessionDetails(new AuthSessionDetails(authenticationId, filterIfAvailable, timestamp));
    }

    public final void approve() {
        this.viewEventEmitter.approve();
    }

    public final void cancel() {
        this.viewEventEmitter.cancel();
    }

    public final void decline() {
        this.viewEventEmitter.decline();
    }

    /**
     * Unlike onCleared, this finishes the emitter and removes the listener but does not call
     * stopRenderer.
     */
    @Override
    public void unregisterListener() {
        this.viewEventEmitter.finish();
        this.viewEventEmitter.getListeners().remove(this);
    }
}
