/*
 * Converts a FenroTor service status into a PrioServiceStatus, keeping the transaction id, the
 * status code resolved by TransactionStatusCode.from, the secure 3D payload and the available
 * quantity; null input gives null.
 */
package app.mapper;

import app.service.status.FenroTorServiceStatusRemote;
import app.transform.Converter;

import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class Secure3dServiceStatusMapper implements Converter<FenroTorServiceStatusRemote, PrioServiceStatus> {

    public static PrioServiceStatus toServiceStatus(FenroTorServiceStatusRemote remote) {
        return remote != null ? new PrioServiceStatus(remote.getTransactionId(), TransactionStatusCode.from(remote.getStatusCode()), remote.getSecure3DPayload(), remote.getAvailableQuantity()) : null;
    }

    /** The same conversion under the name the FenroTor repository hands to map. */
    public PrioServiceStatus map(FenroTorServiceStatusRemote value) {
        return toServiceStatus(value);
    }

    /**
     * Same result as map and toServiceStatus; the three entry points differ only in name.
     */
    @Override
    public PrioServiceStatus convert(FenroTorServiceStatusRemote value) {
        return toServiceStatus(value);
    }
}
