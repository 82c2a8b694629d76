package com.galdalor.android.identity;

public abstract class ContactFormScreenConfigurationBuildersKt {
   /**
    * Creates a fresh builder, lets the initializer configure it, then builds, so each call yields
    * its own configuration.
    */
   public static final ContactFormScreenConfiguration buildContactFormScreenConfiguration(x88 initializer) {
      qa9.p(initializer, "initializer");
      ContactFormScreenConfiguration.Builder builder = new ContactFormScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
