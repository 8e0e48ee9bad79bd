/*
 * Puts a static toServiceStatus on the interface that passes the remote status straight to
 * ServiceStatusMapper. Callers can therefore convert through the interface name without holding an
 * instance.
 */
package app.mapper;

import app.remote2.PrioServiceStatusRemote;

import prio.app.domain.models.PrioServiceStatus;

/**
 * The service-status mapper as the checkout steps and the payment presenter's factory name it;
 * ServiceStatusMapper is the one instance the app builds.
 */
public interface PrioServiceStatusMapper {

    static PrioServiceStatus toServiceStatus(PrioServiceStatusRemote serviceStatusRemote) {
        return ServiceStatusMapper.toServiceStatus(serviceStatusRemote);
    }
}
