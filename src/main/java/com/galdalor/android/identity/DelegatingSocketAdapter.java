/*
 * Handles TLS sockets through a delegate TlsPlatform. The delegate is created from the factory the
 * first time a socket the factory accepts reaches configureTls or selectProtocol, and it is then
 * kept for all later sockets. Until a delegate exists, a socket the factory rejects gets no
 * configuration and a null protocol. Trust-manager lookups go to SslSocketFactoryPolicy with this
 * object as the platform.
 */
package com.galdalor.android.identity;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingSocketAdapter implements TlsPlatform {
   @NotNull
   private final SocketAdapterFactory socketAdapterFactory;
   /**
    * Set at most once, while holding this object's lock, and never cleared afterward.
    */
   @Nullable
   private TlsPlatform delegate;

   public DelegatingSocketAdapter(@NotNull SocketAdapterFactory socketAdapterFactory) {
      Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
      this.socketAdapterFactory = socketAdapterFactory;
   }

   /**
    * Synchronized so that two threads cannot both create a delegate. Once one is set, it is
    * returned even for sockets the factory would not match.
    */
   private final synchronized TlsPlatform findDelegate(SSLSocket sslSocket) {
      if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
         this.delegate = this.socketAdapterFactory.create(sslSocket);
      }

      return this.delegate;
   }

   @Override
   public boolean matchesSocket(@NotNull SSLSocket sslSocket) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      // Asks the factory directly, so the answer does not depend on whether a delegate exists yet.
      return this.socketAdapterFactory.matchesSocket(sslSocket);
   }

   @Override
   @Nullable
   public X509TrustManager findTrustManager(@NotNull SSLSocketFactory factory) { return SslSocketFactoryPolicy.trustManagerFor((TlsPlatform)this, factory); }

   @Override
   public boolean hasTrustManager(@NotNull SSLSocketFactory factory) { return SslSocketFactoryPolicy.isSslSocketFactorySupported((TlsPlatform)this, factory); }

   @Override
   public void configureTls(@NotNull SSLSocket sslSocket, @Nullable String hostname, @NotNull List<? extends Protocol> protocols) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      TlsPlatform adapter = this.findDelegate(sslSocket);
      if (adapter != null) {
         adapter.configureTls(sslSocket, hostname, protocols);
      }

   }

   /**
    * Reports ALPN support whether or not a delegate exists yet.
    */
   @Override
   public boolean isAlpnSupported() { return true; }

   @Override
   @Nullable
   public String selectProtocol(@NotNull SSLSocket sslSocket) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      TlsPlatform adapter = this.findDelegate(sslSocket);
      return adapter != null ? adapter.selectProtocol(sslSocket) : null;
   }
}
