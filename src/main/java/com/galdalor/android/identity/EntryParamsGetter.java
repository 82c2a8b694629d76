/*
 * Zero-argument Kotlin function that, on each call, reads the entry parameters stored in a
 * screen's arguments under a fixed key.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.add_money_success.AddMoneySuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EntryParamsGetter extends Lambda implements Function0 {
  final AddMoneySuccessScreen screen;

  public EntryParamsGetter(AddMoneySuccessScreen screen) {
    super(0);
    this.screen = screen;
  }

  @Override
  @NotNull
  public final AddMoneySuccessEntryParams invoke() {
    AddMoneySuccessEntryParams params = this.screen.requireArguments().getParcelable("addMoneySuccessScreen_entryParams");
    // An absent or null entry ends in IllegalArgumentException, so callers never receive null.
    if (params == null) {
      throw new IllegalArgumentException("Required value was null.".toString());
    } else {
      return params;
    }
  }
}
