/*
 * Indexes CA certificates by subject name so a TLS chain check can find which one signed a given
 * certificate. The constructor groups the certificates into insertion-ordered sets keyed by
 * subject. findByIssuerAndSignature looks up the set for the certificate's issuer name and returns
 * the first member whose public key verifies the signature, or null if none does.
 */
package app.security.trust;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedIssuerIndex implements okhttp3.internal.tls.TrustRootIndex {
  public final LinkedHashMap issuersByPrincipal;

  public TrustedIssuerIndex(X509Certificate... caCerts) {
    Intrinsics.checkNotNullParameter(caCerts, "caCerts");
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    for (X509Certificate caCert : caCerts) {
      X500Principal subject = caCert.getSubjectX500Principal();
      Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
      Object issuers = linkedHashMap.get(subject);
      if (issuers == null) {
        issuers = new LinkedHashSet();
        linkedHashMap.put(subject, issuers);
      }
      ((Set) issuers).add(caCert);
    }
    this.issuersByPrincipal = linkedHashMap;
  }

  @Override // okhttp3.internal.tls.TrustRootIndex
  public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
    // The name only narrows the search, since different CAs can share a subject; the signature
    // check below decides.
    Set set = (Set) this.issuersByPrincipal.get(cert.getIssuerX500Principal());
    if (set == null) {
      return null;
    }
    // Candidates are tried in the order they were passed to the constructor.
    for (Object obj : set) {
      X509Certificate candidate = (X509Certificate) obj;
      try {
        cert.verify(candidate.getPublicKey());
        return candidate;
      } catch (Exception ignored) {
        // Not signed by this candidate; try the next one.
      }
    }
    return null;
  }

  public final boolean equals(Object obj) {
    // Two indexes are equal when their maps hold the same subjects with the same certificate sets.
    return obj == this || ((obj instanceof TrustedIssuerIndex) && Intrinsics.areEqual(((TrustedIssuerIndex) obj).issuersByPrincipal, this.issuersByPrincipal));
  }

  public final int hashCode() {
    return this.issuersByPrincipal.hashCode();
  }
}
