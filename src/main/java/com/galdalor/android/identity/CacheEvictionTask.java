/*
 * Drops one key's cached scope when run. It acts only if the key is still in the cache's key set;
 * then it removes the matching scope, logs a dispose message and disposes it. A second run for the
 * same key finds nothing and does nothing.
 */
package com.galdalor.android.identity;

public final class CacheEvictionTask extends LambdaBase implements Function0 {
   final ScopeCache cache;
   final Object key;

   public CacheEvictionTask(ScopeCache cache, Object key) {
      super(0);
      this.cache = cache;
      this.key = key;
   }

   @Override
   public Object invoke() {
      this.evict();
      return Unit.a;
   }

   public final void evict() {
      if (this.cache.getKeys().remove(this.key)) {
         ObservableScope scope = this.cache.getScopes().remove(this.key);
         if (scope != null) {
            Object key = this.key;
            ScopeCache.Companion.getLogger().log(new MockDisposeMessage(key));
            scope.dispose();
         }
      }
   }
}
