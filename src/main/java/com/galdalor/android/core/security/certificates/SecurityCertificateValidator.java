package com.galdalor.android.core.security.certificates;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscateInternal;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.net.ssl.TrustManager;

/**
 * An callback class which gives the possibility to the developer to customize the certificates used for ssl pinning by returning a custom {@link TrustManager []}
 */
@DoNotObfuscateInternal
public interface SecurityCertificateValidator {

	/**
	 * Returns a {@link TrustManager []} with certificates for ssl pinning.
	 *
	 * @param context      The caller {@link Context}
	 * @param certificates A {@link List} of {@link String} certificate names located under assets folder.
	 * @return A {@link TrustManager []} with certificates for ssl pinning
	 * @throws GeneralSecurityException generic security exceptions, can be thrown.
	 */
	@NonNull
	TrustManager[] getTrustManagers(@NonNull Context context, @NonNull List<String> certificates) throws GeneralSecurityException, IOException;
}
