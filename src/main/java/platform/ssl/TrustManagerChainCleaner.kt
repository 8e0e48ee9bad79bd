/*
 * Cleans a server certificate chain by having X509TrustManagerExtensions validate it for a
 * hostname and returning the chain that validation produces. A validation failure is turned into
 * SSLPeerUnverifiedException. Equality and hashing depend only on the identity of the wrapped
 * trust manager.
 */
package platform.ssl

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import binding.TextBindingAdapter

/**
 * A certificate chain cleaner that uses **X509TrustManagerExtensions** instances to
 * perform the cleaning of certificate chains.
 */
class TrustManagerChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : TextBindingAdapter() {

    /**
     * Passes "RSA" as the auth type. The returned list is the verified chain built by the
     * extensions, which may differ from the input chain.
     */
    override fun cleanCertificateChain(
        hostname: String,
        chain: @JvmSuppressWildcards List<Certificate>
    ): @JvmSuppressWildcards List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val chainCerts = (chain as List<X509Certificate>).toTypedArray()

        try {
            val cleanedChain = trustManagerExtensions
                .checkServerTrusted(chainCerts, "RSA", hostname) as List<*>

            @Suppress("UNCHECKED_CAST")
            return cleanedChain as List<Certificate>
        }
        catch (exception: CertificateException) {
            // The CertificateException is kept as the cause, so its reason survives the change of
            // exception type.
            val ssException = SSLPeerUnverifiedException(exception.message)

            ssException.initCause(exception)

            throw ssException
        }
    }

    /**
     * Two cleaners are equal only when they hold the very same trust manager object.
     * trustManagerExtensions is ignored here, and hashCode uses identity hashing to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is TrustManagerChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
