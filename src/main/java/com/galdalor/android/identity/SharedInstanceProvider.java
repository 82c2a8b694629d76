/*
 * Lazily creates the SignatureValueGenerator kept in FilterStoreProvider's static cache and
 * returns it. The first call applies the companion's factory to a value taken from the owner's
 * scope. Later calls return the cached instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SharedInstanceProvider extends Lambda implements Function0 {
   final FilterStoreProvider owner;

   public SharedInstanceProvider(FilterStoreProvider owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   @NotNull
   public final SignatureValueGenerator invoke() {
      if (FilterStoreProvider.getCachedInstance() == null) {
         FilterStoreProvider.setCachedInstance((SignatureValueGenerator)FilterStoreProvider.Companion.getFactory().invoke(this.owner.getScope().get(Reflection.getOrCreateKotlinClass(Void.class))));
      }

      SignatureValueGenerator instance = FilterStoreProvider.getCachedInstance();
      // Throws a NullPointerException if the factory produced null, because the cache is then
      // still empty.
      Intrinsics.checkNotNull(instance);
      return instance;
   }
}
