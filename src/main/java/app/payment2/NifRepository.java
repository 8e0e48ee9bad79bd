/*
 * Wraps the billing-profile service and keeps the stored user's NIF entries in step with it.
 * `updateNif` sends an update request and returns a Single chain. The chain maps the response
 * through the service, then `FunctionDispatcher(12)`, then `NifUpdateFunction` kind 4, which turns
 * a `BillingProfileRemote` into a `NifEntry`. Finally, on success, kind 5 replaces or adds that
 * entry in the stored user.
 */
package app.payment2;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import app.nif.FunctionDispatcher;
import app.payment.request.BillingProfileCreateUpdateRequest;
import services.BillingProfileService;
import app.error.MappingFunction;
import app.mapper.NifEntryMapper;
import app.holder.BillingProfileRemote;

public final class NifRepository {
    public final NifEntryMapper mapper;
    public final BillingProfileService service;
    public final UserRepository userManager;
    /** The same user manager, as the billing-entry steps read it. */
    public final UserRepository userRepository;

    public NifRepository(BillingProfileService billingProfileService, NifEntryMapper nifEntryMapper, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(billingProfileService, "mService");
        Intrinsics.checkNotNullParameter(nifEntryMapper, "mMapper");
        Intrinsics.checkNotNullParameter(userRepository, "mUserManager");
        this.service = billingProfileService;
        this.mapper = nifEntryMapper;
        this.userManager = userRepository;
        // Both fields refer to the same `UserRepository` instance.
        this.userRepository = this.userManager;
    }

    public final io.reactivex.Single updateNif(BillingProfileCreateUpdateRequest billingProfileCreateUpdateRequest) {
        Intrinsics.checkNotNullParameter(billingProfileCreateUpdateRequest, "body");
        BillingProfileService billingProfileService = this.service;
        Single<Response<BillingProfileRemote>> response = billingProfileService.billingProfileApi.update(billingProfileCreateUpdateRequest);
        // The `doOnSuccess` step runs after the mappings as a side effect on the stored user; the
        // `NifEntry` it receives still passes on unchanged to the subscriber.
        return new io.reactivex.internal.operators.single.SingleDoOnSuccess(new io.reactivex.internal.operators.single.SingleMap(new io.reactivex.internal.operators.single.SingleMap(response.map(new MappingFunction(0, billingProfileService)), new FunctionDispatcher(12)), new MappingFunction(19, new NifUpdateFunction(this, 4))), new MappingFunction(20, new NifUpdateFunction(this, 5)));
    }
}
