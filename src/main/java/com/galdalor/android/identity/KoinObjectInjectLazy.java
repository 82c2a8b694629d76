package com.galdalor.android.identity;

public final class KoinObjectInjectLazy extends LambdaBase implements Function0 {
   final Function0 parameters;
   final Scope2 koin;
   final TextSource qualifier;

   public KoinObjectInjectLazy(Scope2 koin, TextSource qualifier, Function0 parameters) {
      super(0);
      this.koin = koin;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      Scope2 koin = this.koin;
      TextSource qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      Intrinsics.reifiedOperationMarker(4, "T");
      // Every call resolves through the captured scope with the stored qualifier and parameters.
      // Nothing is cached here.
      return koin.get(Reflection.getOrCreateKotlinClass(Object.class), qualifier, parameters);
   }
}
