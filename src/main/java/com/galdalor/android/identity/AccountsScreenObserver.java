/*
 * Adapts a one-argument function call into a call to AccountsScreen's static account-event
 * handler, passing the captured screen and the FavoriteViewHolderModel, and always returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsScreenObserver extends Lambda implements Function1 {
   final AccountsScreen screen;

   public AccountsScreenObserver(AccountsScreen screen) {
      super(1);
      this.screen = screen;
   }

   public final void handleUpdate(@NotNull FavoriteViewHolderModel it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AccountsScreen.handleAccountEventOf(this.screen, it);
   }

   @Override
   public Object invoke(Object o) {
      // A null argument passes this cast but then fails the not-null check in handleUpdate; any
      // other type throws ClassCastException here.
      handleUpdate((FavoriteViewHolderModel) o);
      return Unit.INSTANCE;
   }
}
