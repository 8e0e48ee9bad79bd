/*
 * Converts a PrioServiceStatusRemote into a PrioServiceStatus from its transaction id, its status
 * code resolved by TransactionStatusCode.from and its available quantity, returning null for null
 * input.
 */
package app.mapper;

import app.remote2.PrioServiceStatusRemote;
import app.transform.Converter;

import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class ServiceStatusMapper implements Converter<PrioServiceStatusRemote,PrioServiceStatus>, PrioServiceStatusMapper {

    /**
     * Unlike Secure3dServiceStatusMapper, this uses the constructor without a secure 3D payload.
     */
    public static PrioServiceStatus toServiceStatus(PrioServiceStatusRemote serviceStatusRemote) {
        return serviceStatusRemote != null ? new PrioServiceStatus(serviceStatusRemote.getTransactionId(), TransactionStatusCode.from(serviceStatusRemote.getStatusCode()), serviceStatusRemote.getAvailableQuantity()) : null;
    }


    @Override
    public PrioServiceStatus convert(PrioServiceStatusRemote value) {
        return toServiceStatus(value);
    }
}
