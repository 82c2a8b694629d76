package com.galdalor.android.identity.journey.userprofile.phonenumber;

import com.galdalor.android.identity.SingleArgBlock;

public abstract class PhoneNumberScreenConfigurationKt {
    /**
     * Hands a fresh Builder to initializer, then builds from whatever it set; build runs once,
     * after initializer returns.
     */
    public static final PhoneNumberScreenConfiguration buildPhoneNumberScreenConfiguration(SingleArgBlock initializer) {
        PhoneNumberScreenConfiguration.Builder builder = new PhoneNumberScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }

}
