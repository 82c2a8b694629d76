/*
 * Forwards each value from a lifecycle Observer to one of two static methods on an account
 * statement list screen, chosen by the kind given at construction.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.Observer;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;

import java.util.List;

public final class AccountStatementObserver implements Observer {
   public final int kind;
   public final AccountStatementListScreen screen;

   public AccountStatementObserver(AccountStatementListScreen screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0:
         AccountStatementListScreen.d0(this.screen, (ItemsState)value);
         break;
      // Any kind other than 0 takes this branch, and a value that is not a List fails the cast.
      default:
         AccountStatementListScreen.e0(this.screen, (List)value);
      }

   }
}
