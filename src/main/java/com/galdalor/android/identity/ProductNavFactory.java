package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class ProductNavFactory extends x0a implements l98 {
   final dhf koin;

   public ProductNavFactory(dhf koin) {
      super(2);
      this.koin = koin;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((dhf) scope, (v26) parameters);
   }

   @NotNull
   public final ResultCallback11 create(@NotNull dhf $this$factory, @NotNull v26 parameters) {
      qa9.p($this$factory, "$this$factory");
      qa9.p(parameters, "parameters");
      // A registered ResultCallback11 wins; CardDetailsNavigator2 is built only when the lookup
      // returns null.
      ResultCallback11 callback = (ResultCallback11)this.koin.L(aqe.d(ResultCallback11.class), null, new ConstantProvider16(parameters));
      // This cast runs either way, so parameters.a() must always be a NavController.
      NavController controller = (NavController)parameters.a();
      if (callback == null) {
         callback = new CardDetailsNavigator2(controller);
      }

      return callback;
   }
}
