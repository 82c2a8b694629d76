package com.galdalor.android.identity.journey.userprofile.email.edit;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.SingleArgBlock;

public abstract class EmailScreenConfigurationKt {
   /**
    * Applies the initializer to a new builder and then builds. A null initializer throws first.
    */
   public static final EmailScreenConfiguration build(SingleArgBlock initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      EmailScreenConfiguration.Builder builder = new EmailScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
