/*
 * Builds a PhoneNumberScreenConfiguration by passing a fresh Builder to the caller's initializer
 * function, which sets it up, then returning builder.build().
 */
package com.galdalor.android.identity.journey.userprofile.phonenumber;

import kotlin.jvm.functions.Function1;


public abstract class PhoneNumberScreenConfigurationKt {
    public static final PhoneNumberScreenConfiguration buildPhoneNumberScreenConfiguration(Function1 initializer) {
        PhoneNumberScreenConfiguration.Builder builder = new PhoneNumberScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }

}
