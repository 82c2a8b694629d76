package com.galdalor.android.identity.journey.userprofile.password;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.SingleArgBlock;

public abstract class ChangePasswordScreenConfigurationKt {
   /**
    * Applies the initializer to a new builder and then builds. A null initializer throws first.
    */
   public static final ChangePasswordScreenConfiguration build(SingleArgBlock initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ChangePasswordScreenConfiguration.Builder builder = new ChangePasswordScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
