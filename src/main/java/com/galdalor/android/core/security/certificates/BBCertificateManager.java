/*
 * Builds the TLS socket factory for pinned connections. createSslSocketFactory picks a validator,
 * asks it for trust managers for the pinned certificate asset names, initializes an SSLContext
 * with the configured protocol and wraps the context's factory in TlsSocketFactory. The manager
 * serves as its own default validator; a custom validator is used when one is set, and the
 * untrusted-certificate validator is used in debug mode. Its own getTrustManagers loads each asset
 * certificate into a single-entry key store and joins the certificates with OR; when configured,
 * it also requires the device's default chain.
 */
package com.galdalor.android.core.security.certificates;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.Development;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscateInternal;
import com.galdalor.android.utils.net.utils.SslAlgName;
import com.commonsware.cwac.security.trust.TrustManagerBuilder;

import internal.sdk.core.net.ssl.socket.TlsSocketFactory;
import internal.sdk.core.security.certificates.untrusted.TrustManagerUntrusted;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * An implementation for a {@link SecurityCertificateValidator}, responsible for providing {@link TrustManager TrustManagers} for a given set of trusted certificates.
 */
@DoNotObfuscateInternal
public class BBCertificateManager implements SecurityCertificateValidator {

	public static final String TAG = "BBCertificateManager";

	public final Context context;
	public SecurityCertificateValidator certificateValidator;
	/**
	 * Defaults to TLS 1.2; the two-argument constructor keeps this default when given null.
	 */
	public SslAlgName sslAlgName = SslAlgName.TLSv12;

	/**
	 * The constructor
	 *
	 * @param context The {@link Context} of the calling activity
	 */
	public BBCertificateManager(@NonNull Context context) {
		this.context = context;
	}

	public BBCertificateManager(@NonNull Context context, @Nullable SslAlgName sslAlgName) {
		this.context = context;
		if (sslAlgName != null) {
			this.sslAlgName = sslAlgName;
		}
	}

	/**
	 * Reads one asset as an X.509 certificate into an in-memory key store and returns that store's
	 * trust managers; a missing asset or an unreadable certificate is logged and yields an empty
	 * array rather than an exception.
	 */
	private TrustManager[] loadTrustManagers(String certificate) {
		InputStream in = null;

		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");

			in = context.getAssets().open(certificate);
			Certificate ca = cf.generateCertificate(in);

			KeyStore keyStore;
			keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with null initializes an empty key store, which must happen before any entry
			// can be set.
			keyStore.load(null, null);
			keyStore.setCertificateEntry("ca", ca);
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(keyStore);

			return trustManagerFactory.getTrustManagers();
		} catch (FileNotFoundException e) {
			BBLogger.error(TAG,"Certificate not found: " + e.getMessage());
			return new TrustManager[0];
		} catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
			BBLogger.error(TAG, e);
			return new TrustManager[0];
		} finally {
			// The asset stream is closed on every path, including failures.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					BBLogger.error(TAG, e);
				}
			}
		}

	}

	@Override
	@NonNull
	public TrustManager[] getTrustManagers(@NonNull Context context, @NonNull List<String> certificates) throws GeneralSecurityException {
		// Built from the context passed at construction; the context argument of this method is
		// not read.
		TrustManagerBuilder builder = new TrustManagerBuilder(this.context);

		// Counts certificates so that or() goes between entries but not after the last one; with
		// three certificates it is called after the first and the second, so any one pin can
		// satisfy the check.
		int index = 1;
		for (String certificate : certificates) {
			// A certificate that fails to load is logged and skipped, yet the or() below is still
			// added for it.
			try {
				builder.addAll(loadTrustManagers(certificate));
				builder.allowCA(certificate);
			} catch (Exception e) {
				BBLogger.error(TAG, e, "Cannot add " + certificate);
			}
			if (index != certificates.size()) {
				builder.or();
			}
			index++;
		}

		// With no pinned certificates only the device's default trust is used; with pins and the
		// device-chain flag set, a server must match a pin and also pass the default chain check.
		if (certificates.isEmpty()) {
			builder.useDefault();
		} else if (BBConfigurationManager.getConfiguration().getSecurity().getSslPinning().isDeviceChainChecked()) {
			builder.and();
			builder.useDefault();
		}

		return builder.buildArray();
	}

	/**
	 * Sets a {@link SecurityCertificateValidator} implementation, when provided it uses the given implementation instead of its internal one
	 *
	 * @param certificateValidator The {@link SecurityCertificateValidator} implementation to use as {@link TrustManagerFactory} instance
	 */
	public void setCertificateValidator(@NonNull SecurityCertificateValidator certificateValidator) {
		this.certificateValidator = certificateValidator;
	}

	/**
	 * Creates an {@link SSLSocketFactory} using the configured pinned certificates and SSL algorithm.
	 *
	 * @return The socket factory
	 */
	@NonNull
	public SSLSocketFactory createSslSocketFactory() throws GeneralSecurityException, IOException {

		List<String> certificates = BBConfigurationManager.getConfiguration().getSecurity().getSslPinning().getCertificates();

		SecurityCertificateValidator securityCertificateValidator = this;
		Development development= BBConfigurationManager.getConfiguration().getDevelopment();
		boolean isDebugMode = development.isAllowUntrustedCertificates() && development.isDebugEnabled();
		// Untrusted certificates are accepted only when both development flags are set
		if (isDebugMode) {
			securityCertificateValidator = new TrustManagerUntrusted();
		} else if (certificateValidator != null) {
			securityCertificateValidator = certificateValidator;
		}

		TrustManager[] trustManagers = securityCertificateValidator.getTrustManagers(context, certificates);
		SSLContext sslContext = SSLContext.getInstance(sslAlgName.getValue());
		// No key managers are given, so no client certificate is presented, and the null random
		// source selects the default.
		sslContext.init(null, trustManagers, null);
		// The wrapper also receives the configured protocol.
		return new TlsSocketFactory(sslContext.getSocketFactory(), sslAlgName);
	}

}
