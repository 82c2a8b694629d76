package com.galdalor.android.identity;

public abstract class DslFactory {
   /**
    * The initializer runs synchronously on a fresh builder, and the built node is returned right
    * after.
    */
   public static final DslNode block(SingleArgBlock initializer) {
      Intrinsics.p(initializer, "initializer");
      DslNode.Builder builder = new DslNode.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
