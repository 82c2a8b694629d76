package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreen;

public final class ChangePasscodeInvoker extends x0a implements v88 {
  final ChangePasscodeScreen screen;

  public ChangePasscodeInvoker(ChangePasscodeScreen screen) {
    super(0);
    this.screen = screen;
  }

  @Override
  public Object invoke() {
    this.releaseResource();
    return ogj.a;
  }

  public final void releaseResource() {
    // A null releaser is tolerated: nothing is released and invoke still returns normally.
    ResourceReleaser releaser = Logger2.logMissingImplementation(ChangePasscodeScreen.getCoordinatorOf(screen), wka.a(screen), aqe.d(ResourceReleaser.class));
    if (releaser != null) {
      releaser.release();
    }

  }
}
