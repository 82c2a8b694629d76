/*
 * Builds a message naming the captured proxy's class and its identity hash, in the form "Building
 * static proxy for <name> hashcode=<hash>". The string is assembled only when the function is
 * invoked.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StaticProxyDescriber extends Lambda implements Function0 {
   final ClassDescriptor3 proxy;

   public StaticProxyDescriber(ClassDescriptor3 proxy) {
      super(0);
      this.proxy = proxy;
   }

   @Override
   @NotNull
   public final String invoke() {
      StringBuilder builder = new StringBuilder();
      String prefix = "Building static proxy for ";
      return builder.append(prefix).append(ClassNameResolver.instance.getName(this.proxy)).append(" hashcode=").append(IdentityHashUtils.instance.hashOf(this.proxy)).toString();
   }
}
