/*
 * Kotlin no-argument lambda that reads the add-phone-number screen's configuration from its
 * presenter on each invoke, rather than capturing one value up front.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.phonenumber.PhoneNumberScreenConfiguration;
import com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberConfigProvider extends Lambda implements Function0 {
  final AddPhoneNumberScreen screen;

  public PhoneNumberConfigProvider(AddPhoneNumberScreen addPhoneNumberScreen) {
    // Arity 0, matching Function0.
    super(0);
    this.screen = addPhoneNumberScreen;
  }

  @Override
  @NotNull
  public final PhoneNumberScreenConfiguration invoke() {
    return AddPhoneNumberScreen.getPresenter(this.screen).getConfiguration();
  }
}
