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

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Forwards OTP emitter callbacks as events on eventChannel, which the UI reads through getEvents.
 * Every send is launched in viewModelScope, so the callback itself never waits on a collector.
 */
public final class OtpChannelViewModel extends ViewModel implements OtpViewEventEmitter.OtpEventListener, OtpViewEventEmitter.OtpEntryListener {
   @NotNull
   private final EventChannel eventChannel;
   @NotNull
   private final OtpViewEventEmitter viewEventEmitter;

   public OtpChannelViewModel(@NotNull OtpViewEventEmitter viewEventEmitter) {
      super();
      Intrinsics.checkNotNullParameter(viewEventEmitter, "viewEventEmitter");
      this.viewEventEmitter = viewEventEmitter;
      this.eventChannel = ChannelFactory.createChannel(0, null, null, 6, null);
      // Both listener lists must hold this before startRenderer runs, so callbacks it fires at
      // once are not missed. onCleared undoes both registrations.
      viewEventEmitter.getEventListeners().add(this);
      viewEventEmitter.getEntryListeners().add(this);
      viewEventEmitter.startRenderer();
   }

   /**
    * Static accessors let the coroutine classes read these private fields.
    */
   public static final OtpViewEventEmitter access$getViewEventEmitter$p(OtpChannelViewModel viewModel) {
      return viewModel.viewEventEmitter;
   }

   public static final EventChannel access$getEventChannel$p(OtpChannelViewModel viewModel) {
      return viewModel.eventChannel;
   }

   @NotNull
   public final EventFlow getEvents() {
      return this.eventChannel;
   }

   @Override
   public void onOtpEntryRequested(@NotNull OtpEntryDetails otpEntryDetails) {
      Intrinsics.checkNotNullParameter(otpEntryDetails, "otpEntryDetails");
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new SendOtpEntryDetailsCoroutine(this, otpEntryDetails, null), 3, null);
      // Entry listening stops after the first entry request. Later entry callbacks from the same
      // emitter no longer reach this view model.
      this.viewEventEmitter.getEntryListeners().remove(this);
   }

   @Override
   @ExperimentalCoroutinesApi
   public void onAuthenticationCompleted() {
      // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new RefreshCacheLambda(this, null), 3, null);
   }

   @Override
   public void onOtpChannelSelectionRequested(@NotNull List<OtpChannel> channelList) {
      Intrinsics.checkNotNullParameter(channelList, "channelList");
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new OtpChannelSendCoroutine(this, channelList, null), 3, null);
   }

   @Override
   public void onCleared() {
      this.viewEventEmitter.getEventListeners().remove(this);
      this.viewEventEmitter.getEntryListeners().remove(this);
   }

   @Override
   public void promptForOtpChoice(@NotNull List<OtpChoice> choiceList) {
      Intrinsics.checkNotNullParameter(choiceList, "choiceList");
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new OtpChoicesSendSuspend(this, choiceList, null), 3, null);
   }

   @Override
   public void promptForOtpValue(@NotNull OtpChoice choice) {
      Intrinsics.checkNotNullParameter(choice, "choice");
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new OtpChoiceSender(this, choice, null), 3, null);
      // As in onOtpEntryRequested, entry listening ends once a value prompt has been sent.
      this.viewEventEmitter.getEntryListeners().remove(this);
   }

   @Override
   public void onAuthenticationFailed(@NotNull Response response) {
      // Leaves failure handling to the interface default.
      OtpViewEventEmitterDefaults.onAuthenticationFailed(this, response);
   }
}
