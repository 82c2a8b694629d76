/*
 * Forwards every CredentialsState emitted by a flow to
 * ProvideCredentialsViewModel.forwardLoginSuccess for the owning view model, completing at once
 * without suspending.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;

import com.zaldedor.mobile.card_registration.ui.provide_credentials.ProvideCredentialsViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CardProvisionCollector implements FlowCollector {
   final ProvideCredentialsViewModel owner;

   public CardProvisionCollector(ProvideCredentialsViewModel owner) {
      this.owner = owner;
   }

   @Nullable
   public final Object onEvent(@NotNull CredentialsState value, @NotNull Continuation continuation) {
      ProvideCredentialsViewModel.forwardLoginSuccess(this.owner, value);
      return Unit.INSTANCE;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Because of the unchecked cast, a flow that emits anything other than CredentialsState
      // fails here with ClassCastException.
      return this.onEvent((CredentialsState)value, continuation);
   }
}
