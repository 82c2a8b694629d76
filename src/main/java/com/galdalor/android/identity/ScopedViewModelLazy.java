package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;

public final class ScopedViewModelLazy extends Lambda implements Function0 {
   final Fragment this$0;
   final TextSource qualifier;
   final Function0 parameters;

   public ScopedViewModelLazy(Fragment $receiver, TextSource qualifier, Function0 parameters) {
      super(0);
      this.this$0 = $receiver;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      // Gets the scope from a UserProfileModule view model tied to this fragment. Then it resolves
      // UserProfileConfiguration from that scope using the captured qualifier and parameters.
      ScopeStoreProducer factoryPromise = new ScopeStoreProducer(this.this$0);
      Scope2 scope = ((ScopeComponent) FragmentViewModelLazyKt.createViewModelLazy(this.this$0, Reflection.d(UserProfileModule.class), factoryPromise, null).getValue()).getScope();
      TextSource qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return scope.get(Reflection.d(UserProfileConfiguration.class), qualifier, parameters);
   }
}
