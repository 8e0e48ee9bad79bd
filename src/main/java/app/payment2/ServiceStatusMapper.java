/*
 * Maps a FenroTorServiceStatusRemote to a PrioServiceStatus with
 * Secure3dServiceStatusMapper.toServiceStatus, for the repository's payment call chains. caseIndex
 * picks a branch, but all four branches convert the same way. They differ only in the parameter
 * name their null check reports, and case 2 has no parameter check.
 */
package app.payment2;

import prio.app.domain.models.PrioServiceStatus;

import app.mapper.Secure3dServiceStatusMapper;
import app.service.status.FenroTorServiceStatusRemote;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceStatusMapper extends Lambda implements Function1 {
    public final int caseIndex;
    public final FenroTorTransactionRepository repository;

    public ServiceStatusMapper(FenroTorTransactionRepository fenroTorTransactionRepository, int n) {
        super(1);
        this.caseIndex = n;
        this.repository = fenroTorTransactionRepository;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0: {
                FenroTorServiceStatusRemote remote = (FenroTorServiceStatusRemote) object;
                Intrinsics.checkNotNullParameter(remote, "it");
                // getClass() only throws if fenroTorStatusMapper is null; the conversion itself is
                // the static toServiceStatus call.
                this.repository.fenroTorStatusMapper.getClass();
                PrioServiceStatus status = Secure3dServiceStatusMapper.toServiceStatus(remote);
                // A null result throws NullPointerException, so a reactive map using this mapper
                // reports an error instead of emitting null.
                Intrinsics.checkNotNull(status);
                return status;
            }
            case 1: {
                FenroTorServiceStatusRemote remote = (FenroTorServiceStatusRemote) object;
                Intrinsics.checkNotNullParameter(remote, "it");
                this.repository.fenroTorStatusMapper.getClass();
                PrioServiceStatus status = Secure3dServiceStatusMapper.toServiceStatus(remote);
                Intrinsics.checkNotNull(status);
                return status;
            }
            case 2: {
                FenroTorServiceStatusRemote remote = (FenroTorServiceStatusRemote) object;
                // With no parameter check in this branch, a null remote is passed straight to
                // toServiceStatus.
                this.repository.fenroTorStatusMapper.getClass();
                PrioServiceStatus status = Secure3dServiceStatusMapper.toServiceStatus(remote);
                Intrinsics.checkNotNull(status);
                return status;
            }
            default: {
                FenroTorServiceStatusRemote remote = (FenroTorServiceStatusRemote) object;
                // Same conversion as the other branches; only the name in this check differs.
                Intrinsics.checkNotNullParameter(remote, "value");
                this.repository.fenroTorStatusMapper.getClass();
                PrioServiceStatus status = Secure3dServiceStatusMapper.toServiceStatus(remote);
                Intrinsics.checkNotNull(status);
                return status;
            }
        }
    }
}
