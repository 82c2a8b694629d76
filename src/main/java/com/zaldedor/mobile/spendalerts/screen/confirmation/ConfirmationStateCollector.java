/*
 * Collects NotificationPreferenceResult values and writes the outcome into a
 * SpendAlertConfirmationViewModel. NotFound, ServerError and Unauthorized each set the success
 * confirmation state. Success posts the preference's active flag to the notification-enabled
 * LiveData and then applies the view model's idle state. emit only casts the value and forwards it
 * to handleState. The continuation it passes on is unused, so handling completes without
 * suspending, and the only state it touches is the view model supplied at construction.
 */
package com.zaldedor.mobile.spendalerts.screen.confirmation;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.spendalerts.model.NotificationPreference;
import com.zaldedor.mobile.spendalerts.screen.confirmation.usecase.SpendAlertsUseCase.NotificationPreferenceResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Maps each emitted NotificationPreferenceResult onto the view model's confirmation state. A state
 * matching none of the branches leaves the screen state unchanged.
 */
public final class ConfirmationStateCollector implements FlowCollector {
  /**
   * The view model that receives every update; this class reaches its LiveData and state only
   * through SpendAlertConfirmationViewModel's static helpers.
   */
  final SpendAlertConfirmationViewModel viewModel;

  public ConfirmationStateCollector(SpendAlertConfirmationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Nullable
  public final Object handleState(@NotNull NotificationPreferenceResult state, @NotNull Continuation continuation) {
    if (Intrinsics.areEqual(state, NotificationPreferenceResult.NotFound.INSTANCE)) {
      // A NotFound result is shown as a success state, not as an error or loading state.
      SpendAlertConfirmationViewModel.applyState(this.viewModel, SpendAlertConfirmationViewModel.ConfirmationState.ConfirmationStateSuccess.INSTANCE);
    } else if (Intrinsics.areEqual(state, NotificationPreferenceResult.ServerError.INSTANCE)) {
      SpendAlertConfirmationViewModel.applyState(this.viewModel, SpendAlertConfirmationViewModel.ConfirmationState.ConfirmationStateSuccess.INSTANCE);
    } else if (state instanceof NotificationPreferenceResult.Success) {
      MutableLiveData data = SpendAlertConfirmationViewModel.readNotificationEnabled(this.viewModel);
      NotificationPreference preference = ((NotificationPreferenceResult.Success) state).getPreference();
      Boolean enabled;
      boolean booleanValue;
      // A missing payload or flag counts as disabled
      if (preference != null && (enabled = preference.isActive()) != null) {
        booleanValue = enabled;
      } else {
        booleanValue = false;
      }
      // For example, a preference whose isActive() is TRUE posts true, and a null isActive() posts
      // false.
      data.postValue(Boxing.boxBoolean(booleanValue));
      // The idle state comes from the view model through readIdleState, not from a fixed instance.
      SpendAlertConfirmationViewModel.applyState(this.viewModel, SpendAlertConfirmationViewModel.readIdleState(this.viewModel));
    } else if (Intrinsics.areEqual(state, NotificationPreferenceResult.Unauthorized.INSTANCE)) {
      // Unauthorized is matched after Success and, like NotFound and ServerError, ends in the
      // success state.
      SpendAlertConfirmationViewModel.applyState(this.viewModel, SpendAlertConfirmationViewModel.ConfirmationState.ConfirmationStateSuccess.INSTANCE);
    }

    // The same Unit value is returned whichever branch ran.
    return Unit.INSTANCE;
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    // Unchecked cast: an emitted value that is not a NotificationPreferenceResult throws ClassCastException here.
    return this.handleState((NotificationPreferenceResult) value, continuation);
  }
}
