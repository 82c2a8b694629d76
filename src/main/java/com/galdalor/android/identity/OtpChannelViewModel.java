/*
 * Bridges an OTP view event emitter and the UI. At construction the view model registers itself as
 * both event listener and entry listener. It then turns each callback into a coroutine in its own
 * scope and delivers the outcome as events through a channel that the UI collects via getEvents.
 * The two entry callbacks drop the entry registration right after launching, so later entry
 * callbacks stop reaching it, and onCleared removes both registrations. Authentication failure
 * goes straight to the emitter's default handling.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitterDefaults;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class OtpChannelViewModel extends ViewModel implements OtpViewEventEmitter.OtpEventListener, OtpViewEventEmitter.OtpEntryListener {
   @NotNull
   private final Channel<OtpChannelEvent> eventChannel;
   @NotNull
   private final OtpViewEventEmitter viewEventEmitter;

   public OtpChannelViewModel(@NotNull OtpViewEventEmitter viewEventEmitter) {
      super();
      Intrinsics.checkNotNullParameter(viewEventEmitter, "viewEventEmitter");
      this.viewEventEmitter = viewEventEmitter;
      // Capacity 0 makes this a rendezvous channel: each send suspends until a collector receives,
      // so events wait for the UI instead of being dropped.
      this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      viewEventEmitter.getListeners().add(this);
      viewEventEmitter.getEntryListeners().add(this);
      // Both registrations come before startRenderer, so callbacks fired as rendering starts
      // already reach this view model.
      viewEventEmitter.startRenderer();
   }

   /**
    * Accessors let the Kotlin send helpers (SendOtpEntryDetailsCoroutine.kt, OtpChannelSendCoroutine.kt,
    * OtpChoiceSender.kt, RefreshCacheLambda.kt) reach these private fields.
    */
   public static final OtpViewEventEmitter viewEventEmitterOf(OtpChannelViewModel viewModel) {
      return viewModel.viewEventEmitter;
   }

   @NotNull
   final Channel<OtpChannelEvent> getEventChannel() {
      return this.eventChannel;
   }

   @NotNull
   public final Flow<OtpChannelEvent> getEvents() {
      // receiveAsFlow hands each event to one collector only; with several collectors the events
      // are split between them, not copied to each.
      return FlowKt.receiveAsFlow(this.eventChannel);
   }

   @Override
   public void onOtpEntryRequested(@NotNull OtpEntryDetails otpEntryDetails) {
      Intrinsics.checkNotNullParameter(otpEntryDetails, "otpEntryDetails");
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendOtpEntryDetailsCoroutineKt.sendOtpEntryDetails(this, otpEntryDetails, continuation));
      // The launched coroutine still runs after this removal, but later entry requests no longer
      // reach this view model.
      this.viewEventEmitter.getEntryListeners().remove(this);
   }

   @Override
   @ExperimentalCoroutinesApi
   public void onAuthenticationCompleted() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RefreshCacheLambdaKt.refreshCache(this, continuation));
   }

   @Override
   public void onOtpChannelSelectionRequested(@NotNull List<OtpChannel> channelList) {
      Intrinsics.checkNotNullParameter(channelList, "channelList");
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OtpChannelSendCoroutineKt.sendChannels(this, channelList, continuation));
   }

   @Override
   public void onCleared() {
      // The entry registration may already be gone after an entry callback; both lists are still
      // cleaned so the emitter holds no reference once the view model is discarded.
      this.viewEventEmitter.getListeners().remove(this);
      this.viewEventEmitter.getEntryListeners().remove(this);
   }

   @Override
   public void promptForOtpChoice(@NotNull List<OtpChoice> choiceList) {
      Intrinsics.checkNotNullParameter(choiceList, "choiceList");
      // The choices go out as one selection, as channel lists do (OtpChoiceModel.isChannel tells them apart).
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.eventChannel.send(new Selection(OtpChoiceMapper.fromOtpChoices(choiceList)), continuation));
   }

   @Override
   public void promptForOtpValue(@NotNull OtpChoice choice) {
      Intrinsics.checkNotNullParameter(choice, "choice");
      // Like onOtpEntryRequested, and unlike promptForOtpChoice, this drops the entry registration
      // after launching.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OtpChoiceSenderKt.sendOtpChoice(this, choice, continuation));
      this.viewEventEmitter.getEntryListeners().remove(this);
   }

   @Override
   public void onAuthenticationFailed(@NotNull Response response) {
      // Failure handling goes to the emitter defaults, with this view model passed in as the
      // listener.
      OtpViewEventEmitterDefaults.onResponseReceived(this, response);
   }
}
