/*
 * Lambda that forwards each country code string it receives to the captured PhoneInputView through
 * setCountryCode; the untyped invoke casts to String, delegates, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.phone.PhoneInputView;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryCodeSetter extends Lambda implements Function1 {
   final PhoneInputView phoneInput;

   public CountryCodeSetter(PhoneInputView phoneInput) {
      super(1);
      this.phoneInput = phoneInput;
   }

   @Override
   public Object invoke(Object countryCode) {
      this.applyCountryCode((String)countryCode);
      return Unit.INSTANCE;
   }

   public final void applyCountryCode(@NotNull String countryCode) {
      // A null code throws here, so the view never receives null.
      Intrinsics.checkNotNullParameter(countryCode, "it");
      this.phoneInput.setCountryCode(countryCode);
   }
}
