/*
 * Resolves a host name to a list of IP addresses, and exposes DEFAULT_RESOLVER, a
 * SystemDnsResolver, as a ready implementation.
 */
package com.galdalor.android.identity;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public interface HostResolver {
   @NotNull
   Companion COMPANION = Companion.INSTANCE;
   @JvmField
   @NotNull
   HostResolver DEFAULT_RESOLVER = new SystemDnsResolver();

   // Returns the addresses that the given host name resolves to.
   @NotNull
   List<InetAddress> lookup(@NotNull String hostname) throws UnknownHostException;

   /**
    * Has no members, and its private constructor leaves INSTANCE as the only instance.
    */
   final class Companion {
      static final Companion INSTANCE = new Companion();

      private Companion() {
      }
   }
}
