/*
 * A static bridge that maps the remote FenroTor service status to the domain PrioServiceStatus by
 * handing it unchanged to Secure3dServiceStatusMapper.
 */
package mappers;

import app.mapper.Secure3dServiceStatusMapper;
import app.service.status.FenroTorServiceStatusRemote;

import prio.app.domain.models.PrioServiceStatus;

/**
 * The server's FenroTor service status as the app's status, as Secure3dServiceStatusMapper maps it.
 */
public final class PrioGoStatusMapper {
    private PrioGoStatusMapper() {
    }

    public static PrioServiceStatus map(FenroTorServiceStatusRemote remote) {
        return Secure3dServiceStatusMapper.toServiceStatus(remote);
    }
}
