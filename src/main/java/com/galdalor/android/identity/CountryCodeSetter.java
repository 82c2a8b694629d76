package com.galdalor.android.identity;

import com.galdalor.android.design.phone.PhoneInputView;

import org.jetbrains.annotations.NotNull;

public final class CountryCodeSetter extends LambdaBase implements SingleArgBlock {
   final PhoneInputView phoneInput;

   public CountryCodeSetter(PhoneInputView phoneInput) {
      super(1);
      this.phoneInput = phoneInput;
   }

   @Override
   public Object invoke(Object countryCode) {
      this.applyCountryCode((String)countryCode);
      return KotlinUnit.UNIT;
   }

   /**
    * The string is the receiver name reported if the country code is null.
    */
   public final void applyCountryCode(@NotNull String countryCode) {
      Intrinsics.checkNotNullParameter(countryCode, "it");
      this.phoneInput.setCountryCode(countryCode);
   }
}
