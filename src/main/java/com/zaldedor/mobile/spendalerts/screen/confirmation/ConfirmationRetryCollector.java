/*
 * Turns each NotificationPreferenceResult from a Kotlin flow into updates on a
 * SpendAlertConfirmationViewModel. emit casts the value and hands it to handleState, which holds
 * all the logic. For ServerError, Unauthorized or NotFound it re-posts the current
 * notification-enabled value and switches to loading. For Success it posts the preference's active
 * flag and restores the view model's idle state. Any other result changes nothing, and the view
 * model given at construction is the only state it touches.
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
 * Unlike ConfirmationStateCollector, the ServerError, Unauthorized and NotFound states here show
 * loading rather than success.
 */
public final class ConfirmationRetryCollector implements FlowCollector {
  /**
   * The view model that receives every update; this class reads and writes it only through
   * SpendAlertConfirmationViewModel's static accessors.
   */
  final SpendAlertConfirmationViewModel viewModel;

  public ConfirmationRetryCollector(SpendAlertConfirmationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * The continuation is never used, so handling finishes without suspending and returns Unit for
   * every input.
   */
  @Nullable
  public final Object handleState(@NotNull NotificationPreferenceResult state, @NotNull Continuation continuation) {
    // The nested ternaries reduce to a plain OR: the branch runs for ServerError, Unauthorized or NotFound.
    if (!(Intrinsics.areEqual(state, NotificationPreferenceResult.ServerError.INSTANCE) ? true : Intrinsics.areEqual(state, NotificationPreferenceResult.Unauthorized.INSTANCE)) ? Intrinsics.areEqual(state, NotificationPreferenceResult.NotFound.INSTANCE) : true) {
      // Re-post the current value so observers refresh
      SpendAlertConfirmationViewModel.readNotificationEnabled(this.viewModel).postValue(SpendAlertConfirmationViewModel.readNotificationEnabled(this.viewModel).getValue());
      SpendAlertConfirmationViewModel.applyState(this.viewModel, SpendAlertConfirmationViewModel.ConfirmationState.ConfirmationStateLoading.INSTANCE);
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
      // For example, a Success whose preference reports isActive() as TRUE posts true, while a
      // null preference posts false.
      data.postValue(Boxing.boxBoolean(booleanValue));
      // The idle state is fetched from the view model on each call rather than taken from a fixed
      // singleton.
      SpendAlertConfirmationViewModel.applyState(this.viewModel, SpendAlertConfirmationViewModel.readIdleState(this.viewModel));
    }

    return Unit.INSTANCE;
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    return this.handleState((NotificationPreferenceResult) value, continuation);
  }
}
