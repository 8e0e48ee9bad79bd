/*
 * Sets ALPN protocol names through the platform SSLSockets API and reads back the negotiated
 * protocol. isAvailable limits use to Android at SDK 29 or later.
 */
package platform.ssl

import compat.SocketHelper
import platform.PlatformHolder
import android.net.ssl.SSLSockets
import android.os.Build
import util.ViewGroupHelper
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 *  Socket adapter built on the platform SSLSockets API (Android API 29 and later).
 */
internal class AndroidSocketAdapter : PlatformAdapter {

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol

        if (protocol != null && protocol.hashCode() != 0 || protocol != "") {
            return protocol
        }

        return null
    }

    /**
     * SocketHelper runs first. The ALPN names are then set on the parameters object and passed
     * back through the sslParameters setter, because only that setter applies them to the socket.
     * IllegalArgumentException is rethrown as IOException, so callers handle a single failure
     * type.
     */
    override fun configureProtocols(sslSocket: SSLSocket, path: String?, protocols: List<@JvmSuppressWildcards Protocol>) {
        try {
            SocketHelper.configureSocket(sslSocket)

            val sslParameters = sslSocket.sslParameters

            PlatformHolder.instance
            sslParameters.applicationProtocols =
                    ViewGroupHelper.alpnProtocolNames(protocols).toTypedArray()

            sslSocket.sslParameters = sslParameters
        }
        catch (arg: IllegalArgumentException) {
            throw IOException("Android internal error", arg)
        }
    }

    override fun isAvailable(): Boolean {
        PlatformHolder.instance

        // Both checks must pass: an Android runtime alone is not enough below SDK 29.
        return ViewGroupHelper.isAndroid() && Build.VERSION.SDK_INT >= 29
    }
}
