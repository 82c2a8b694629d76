/*
 * Finds, among a fixed set of CA certificates, the one that actually signed a given certificate.
 * The constructor indexes the CA certificates by subject name. mapCertificate takes the candidates
 * whose subject equals the certificate's issuer and returns the first whose public key verifies
 * the signature, or null if there is none. Equality and hash code follow that index.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IssuerCertificateFinder implements CertificateMapper {
   
   /**
    * Maps a subject name to every CA certificate with that subject; several CAs can share a
    * subject, so each key maps to a set.
    */
   @NotNull
   private final Map<X500Principal, Set<X509Certificate>> certificatesByIssuer;
   
   public IssuerCertificateFinder(@NotNull X509Certificate... caCerts) {
      Intrinsics.checkNotNullParameter(caCerts, "caCerts");
      // The insertion-ordered map and sets keep the order the certificates were given in, so
      // candidates are tried in that order, and a certificate passed twice is kept only once in
      // its set.
      Map<X500Principal, Set<X509Certificate>> bySubject = new LinkedHashMap<>();
      for (X509Certificate caCert : caCerts) {
         X500Principal subject = caCert.getSubjectX500Principal();
         Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
         Set<X509Certificate> certificates = bySubject.get(subject);
         if (certificates == null) {
            certificates = new LinkedHashSet<>();
            bySubject.put(subject, certificates);
         }
         certificates.add(caCert);
      }

      certificatesByIssuer = bySubject;
   }
   
   @Override
   @Nullable
   public X509Certificate mapCertificate(@NotNull X509Certificate cert) {
      Intrinsics.checkNotNullParameter(cert, "cert");
      X500Principal issuer = cert.getIssuerX500Principal();
      // A matching name only narrows the search; the signature check below decides which
      // certificate is returned.
      Set<X509Certificate> candidates = certificatesByIssuer.get(issuer);
      if (candidates == null) {
         return null;
      }
      for (X509Certificate caCert : candidates) {
         boolean verified = false;
         try {
            cert.verify(caCert.getPublicKey());
            verified = true;
         } catch (Exception e) {
            // Not signed by this candidate; try the next one.
         }
         if (verified) {
            return caCert;
         }
      }
      return null;
   }
   
   @Override
   public boolean equals(@Nullable Object other) {
      return other == this
            || other instanceof IssuerCertificateFinder
            && Intrinsics.areEqual(((IssuerCertificateFinder) other).certificatesByIssuer, certificatesByIssuer);
   }
   
   @Override
   public int hashCode() {
      return certificatesByIssuer.hashCode();
   }
}
