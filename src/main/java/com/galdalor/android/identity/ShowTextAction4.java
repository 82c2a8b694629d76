/*
 * No-argument action that, when invoked, passes the captured text to the builder's
 * withOptionsConfirm; running it again repeats that call with the same text.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowTextAction4 extends Lambda implements Function0 {

  final PasscodeJourneyConfig.Builder owner;
  final DeferredText text;

  public ShowTextAction4(PasscodeJourneyConfig.Builder owner, DeferredText text) {
    super(0);
    this.owner = owner;
    this.text = text;
  }

  @Override
  public Object invoke() {
    this.showText();
    return Unit.INSTANCE;
  }

  public final void showText() {
    this.owner.withOptionsConfirm(this.text);
  }
}
