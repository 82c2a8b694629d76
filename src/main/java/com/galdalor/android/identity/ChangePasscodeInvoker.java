/*
 * Kotlin no-argument function object for a change-passcode screen. When invoked, it resolves a
 * ResourceReleaser from the captured screen's coordinator and calls release on it. The invocation
 * always returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChangePasscodeInvoker extends Lambda implements Function0 {
  final ChangePasscodeScreen screen;

  public ChangePasscodeInvoker(ChangePasscodeScreen screen) {
    super(0);
    this.screen = screen;
  }

  @Override
  public Object invoke() {
    this.releaseResource();
    return Unit.INSTANCE;
  }

  public final void releaseResource() {
    ResourceReleaser releaser = Logger2.logMissingImplementation(ChangePasscodeScreen.getCoordinatorOf(screen), wka.a(screen), Reflection.getOrCreateKotlinClass(ResourceReleaser.class));
    // The lookup can yield null, and in that case nothing is released and no error is raised.
    if (releaser != null) {
      releaser.release();
    }

  }
}
