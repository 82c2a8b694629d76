/*
 * Each time it is invoked, reads a screen's entry parameters from its arguments under a fixed key
 * and casts them to SuccessScreenEntryParams.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.pockets.create.success.CreatePocketSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EntryParamsProvider extends Lambda implements Function0 {
  public EntryParamsProvider(CreatePocketSuccessScreen $outer) {
    super(0);
    this.screen = $outer;
  }

  final CreatePocketSuccessScreen screen;

  @Override
  @NotNull
  public final SuccessScreenEntryParams invoke() {
    Parcelable p1 = this.screen.requireArguments()
        .getParcelable("createPocketSuccessScreen_entryParams");
    // A missing entry raises IllegalArgumentException instead of returning null; a Parcelable of
    // another type fails the cast with ClassCastException.
    if (p1 == null) {
      throw (new IllegalArgumentException("Required value was null."
          .toString()));
    } else {
      return (SuccessScreenEntryParams) p1;
    }
  }

}
