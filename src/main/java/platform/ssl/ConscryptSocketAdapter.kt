/*
 * Sets and reads ALPN on Conscrypt sockets. Each socket operation first checks
 * Conscrypt.isConscrypt, so other sockets are left untouched and report a null protocol.
 */
package platform.ssl

import platform.ConscryptFlags
import platform.PlatformHolder
import util.ViewGroupHelper
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/**
 *  Socket adapter for Conscrypt sockets.
 */
internal class ConscryptSocketAdapter : PlatformAdapter {

    companion object {

        @JvmField
        val instance: ConscryptAdapter = ConscryptAdapter()
    }

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
        Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isSupportedSocket(sslSocket))
            Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    /**
     * Session tickets are turned on together with the ALPN list. Both steps are skipped for
     * non-Conscrypt sockets, without any error.
     */
    override fun configureProtocols(sslSocket: SSLSocket, path: String?, protocols: List<@JvmSuppressWildcards Protocol>) {
        if (isSupportedSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)

            PlatformHolder.instance
            Conscrypt.setApplicationProtocols(sslSocket,
                    ViewGroupHelper.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    /**
     * Availability comes from ConscryptFlags.isSupported, not from a probe of the socket.
     */
    override fun isAvailable(): Boolean = ConscryptFlags.isSupported
}
