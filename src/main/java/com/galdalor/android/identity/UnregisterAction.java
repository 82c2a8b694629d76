/*
 * Function0 that, when invoked, passes the stored TextColor to withOptionalContent on the
 * PasscodeJourneyConfig builder and returns Unit; invoke and unregister do the same work.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnregisterAction extends Lambda implements Function0 {
  final TextColor listener;

  final PasscodeJourneyConfig.Builder registry;

  public UnregisterAction(PasscodeJourneyConfig.Builder registry, TextColor listener) {
    super(0);
    this.registry = registry;
    this.listener = listener;
  }

  @Override
  public Object invoke() {
    this.unregister();
    return Unit.INSTANCE;
  }

  public final void unregister() {
    this.registry.withOptionalContent(this.listener);
  }
}
