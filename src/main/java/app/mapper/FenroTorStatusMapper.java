/*
 * Converts a remote FenroTor service status into the domain PrioServiceStatus by delegating to
 * Secure3dServiceStatusMapper.toServiceStatus. The class holds no state and cannot be
 * instantiated.
 */
package app.mapper;

import app.service.status.FenroTorServiceStatusRemote;

import prio.app.domain.models.PrioServiceStatus;

/**
 * The server's FenroTor service status as the app's status, as Secure3dServiceStatusMapper maps it.
 */
public final class FenroTorStatusMapper {
    private FenroTorStatusMapper() {
    }

    public static PrioServiceStatus map(FenroTorServiceStatusRemote remote) {
        return Secure3dServiceStatusMapper.toServiceStatus(remote);
    }
}
