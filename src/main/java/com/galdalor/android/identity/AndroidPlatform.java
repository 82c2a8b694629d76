/*
 * Routes TLS work on Android to socket adapters. The constructor builds a fixed list of candidate
 * adapters and keeps those whose isAlpnSupported() returns true. Three lookups then search that
 * list in order and delegate to the first adapter that accepts the socket or factory: TLS
 * extension setup, selected-protocol lookup and trust-manager lookup. Certificate transforming and
 * cleartext policy are handled directly, not through the adapters. The only state is the filtered
 * provider list, which is set once in the constructor and only read afterwards.
 */
package com.galdalor.android.identity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AndroidPlatform extends FeatureFlags {
    @NotNull
    public static final FeatureProvider Companion = new FeatureProvider(null);
    /**
     * Computed once when the class loads. It is true only when FeatureFlags reports Android and
     * the API level is 29 or higher, and getIsSupported returns it.
     */
    private static final boolean isSupported = FeatureFlags.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    @NotNull
    private final List<TlsPlatform> providers;

    public AndroidPlatform() {
        // The order of this array is the order every lookup below searches, so an earlier adapter
        // wins whenever two would accept the same socket or factory.
        List candidates = EmptyLists.listOfNotNull(new TlsPlatform[]{
                ApplicationProtocolSocketAdapter.Companion.buildIfSupported(),
                new DelegatingSocketAdapter(PlatformSocketAdapter.Companion.getProviderFactory()),
                new DelegatingSocketAdapter(ConscryptPlatform.Companion.getFactory()),
                new DelegatingSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        // If no candidate reports isAlpnSupported() as true, providers stays empty and every
        // lookup below finds no adapter.
        ArrayList arrayList = new ArrayList();
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((TlsPlatform) next).isAlpnSupported()) {
                arrayList.add(next);
            }
        }
        this.providers = arrayList;
    }

    public static final boolean getIsSupported() {
        return isSupported;
    }

    @Override
    @NotNull
    public CertificateTransformer buildCertificateTransformer(@NotNull X509TrustManager trustManager) {
        Intrinsics.p(trustManager, "trustManager");
        CertificateTransformer transformer = AndroidCertificateTransformer.Companion.build(trustManager);
        // Falls back to the superclass transformer only when AndroidCertificateTransformer cannot
        // build one for this trust manager and returns null.
        return transformer == null ? super.buildCertificateTransformer(trustManager) : transformer;
    }

    @Override
    public void configureTlsExtensions(@NotNull SSLSocket sslSocket, @Nullable String str, @NotNull List<? extends Protocol> list) {
        Object obj;
        Intrinsics.p(sslSocket, "sslSocket");
        Intrinsics.p(list, "protocols");
        // Picks the first provider whose matchesSocket accepts this socket. When none matches, the
        // method returns without configuring anything, so the protocols are not applied to the
        // socket.
        Iterator<TlsPlatform> it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TlsPlatform) obj).matchesSocket(sslSocket)) {
                break;
            }
        }
        TlsPlatform tlsPlatform = (TlsPlatform) obj;
        if (tlsPlatform != null) {
            tlsPlatform.configureTls(sslSocket, str, list);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public boolean isCleartextTrafficPermitted(@NotNull String hostname) {
        Intrinsics.p(hostname, "hostname");
        // Asks the platform NetworkSecurityPolicy for this hostname. The NewApi suppression
        // silences the lint check on API level for this call.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    @Nullable
    public X509TrustManager trustManager(@NotNull SSLSocketFactory sslSocketFactory) {
        Object obj;
        Intrinsics.p(sslSocketFactory, "sslSocketFactory");
        // Same first-match search as above, but keyed on the socket factory through
        // hasTrustManager. It returns null when no provider claims the factory.
        Iterator<TlsPlatform> it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TlsPlatform) obj).hasTrustManager(sslSocketFactory)) {
                break;
            }
        }
        TlsPlatform tlsPlatform = (TlsPlatform) obj;
        if (tlsPlatform != null) {
            return tlsPlatform.findTrustManager(sslSocketFactory);
        }
        return null;
    }

    @Override
    @Nullable
    public String getSelectedProtocol(@NotNull SSLSocket sslSocket) {
        Object obj;
        Intrinsics.p(sslSocket, "sslSocket");
        // Uses the same socket match as configureTlsExtensions, so the adapter that configured a
        // socket is the one asked for its protocol. The result is null when no provider matches.
        Iterator<TlsPlatform> it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TlsPlatform) obj).matchesSocket(sslSocket)) {
                break;
            }
        }
        TlsPlatform tlsPlatform = (TlsPlatform) obj;
        if (tlsPlatform != null) {
            return tlsPlatform.selectProtocol(sslSocket);
        }
        return null;
    }
}
