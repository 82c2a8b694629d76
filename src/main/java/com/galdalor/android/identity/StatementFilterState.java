/*
 * Holds the account statements filter selection as observable LiveData, starting from a selection
 * built with StatementsFilterDefaults.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsFilterSelectionKt;

import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsFilterSelection;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class StatementFilterState {
   @NotNull
   private final MutableLiveData<AccountStatementsFilterSelection> filterSelection;

   public StatementFilterState() {
      StatementsFilterDefaults defaults = StatementsFilterDefaults.instance;
      // That defaults function sets nothing on the builder, so the initial value is whatever the
      // builder produces untouched.
      this.filterSelection = new MutableLiveData<>(AccountStatementsFilterSelectionKt.AccountStatementsFilterSelection(defaults));
   }

   @NotNull
   public final MutableLiveData<AccountStatementsFilterSelection> getFilterSelection() {
      // The same MutableLiveData is returned every time, so a value any caller sets is seen by all
      // observers.
      return this.filterSelection;
   }
}
