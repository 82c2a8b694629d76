/*
 * Derives the app's FIDO UAF facet ID from the signing certificate of the app's package and checks
 * it against a server-supplied trusted facets list. getFacetID builds "android:apk-key-hash:"
 * followed by the URL-safe encoding of the certificate's SHA-1 hash, and returns null after
 * logging if any step throws. matchLocalFacetId calls getFacetID and returns that ID only when
 * some trusted facet lists it exactly, otherwise null.
 */
package com.galdalor.android.identity.fido;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.EncodingUtils;
import com.galdalor.android.identity.fido.flow.registration.dto.TrustedFacet;
import com.galdalor.android.identity.fido.flow.registration.dto.TrustedFacetsList;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

@DoNotObfuscate
public class FidoUafFacetUtils {

    private static final String TAG = FidoUafFacetUtils.class.getSimpleName();

    private FidoUafFacetUtils() {
    }

    public static @Nullable
    String getFacetID(@NonNull Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            int uid = pm.getApplicationInfo(context.getPackageName(), 0).uid;
            // The packages sharing the app's UID are looked up and the first is taken, so the
            // certificate comes from that package.
            String[] packagesForUid = pm.getPackagesForUid(uid);
            int flags = PackageManager.GET_SIGNATURES;
            PackageInfo packageInfo = pm.getPackageInfo(packagesForUid[0], flags);
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed; an empty signatures array throws, which the
            // catch below turns into null.
            byte[] cert = signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            Certificate c = cf.generateCertificate(input);
            // return the android apk key hash facet ID
            return "android:apk-key-hash:" + EncodingUtils.encodeUrlSafeString(EncodingUtils.sha1(c.getEncoded()));
        } catch (Exception e) {
            BBLogger.error(TAG, e, "Cannot generate app facet ID");
            return null;
        }
    }

    public static @Nullable
    String matchLocalFacetId(@NonNull Context context, @NonNull TrustedFacetsList facetList) {
        String facetID = getFacetID(context);
        // A facet ID that cannot be derived can never match, so null is returned before the list
        // is read.
        if (facetID == null) {
            return null;
        }
        boolean match = false;
        for (TrustedFacet facet : facetList.getTrustedFacets()) {
            for (String trustedFacet : facet.getIds()) {
                // The match is exact string equality, and the loops keep scanning after a hit, so
                // every facet is visited.
                match |= trustedFacet.equals(facetID);
            }
        }
        if (!match) {
            return null; // Define app facet id and add it to the Trusted Facet List
        } else {
            return facetID;
        }
    }
}
