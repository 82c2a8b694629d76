/*
 * Creates a ContactFormScreenConfiguration by handing a fresh Builder to the non-null initializer,
 * which sets options on it, and then building the result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactFormScreenConfigurationBuildersKt {
   public static final ContactFormScreenConfiguration buildContactFormScreenConfiguration(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ContactFormScreenConfiguration.Builder builder = new ContactFormScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
