package app.payment2;

import java.util.List;

import api.PrioApi;
import services.PaymentMethodsService;
import app.error.MappingFunction;
import app.mapper.PaymentMethodMapper;
import app.nif.FunctionDispatcher;
import app.payment3.PaymentMethodRemote;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.PaymentMethod;

import promotion.view.FlowAction;

import retrofit2.Response;

public final class PaymentMethodRepository {

    public final HandshakeManager handshakeManager;
    /** The same handshake manager, as the card registration asks it for the current session. */
    public final HandshakeManager sessionStore;

    public final PaymentMethodMapper paymentMethodMapper;


    public final PaymentMethodsService service;
    /** The same service with the calls the card registration step makes (registerCard). */
    public final PrioApi api;

    public final UserRepository userManager;
    /** The same user manager, as the payment-method steps read it. */
    public final UserRepository userRepository;

    public PaymentMethodRepository(PaymentMethodsService paymentMethodsService, PaymentMethodMapper paymentMethodMapper, UserRepository userRepository, HandshakeManager handshakeManager) {
        Intrinsics.checkNotNullParameter(paymentMethodsService, "service");
        Intrinsics.checkNotNullParameter(paymentMethodMapper, "paymentMethodMapper");
        Intrinsics.checkNotNullParameter(userRepository, "userManager");
        Intrinsics.checkNotNullParameter(handshakeManager, "handshakeManager");
        this.service = paymentMethodsService;
        this.api = new PrioApi(paymentMethodsService);
        this.paymentMethodMapper = paymentMethodMapper;
        this.userManager = userRepository;
        this.userRepository = this.userManager;
        this.handshakeManager = handshakeManager;
        this.sessionStore = handshakeManager;
    }

    /**
     * The stored user is updated only after the server confirms the deletion.
     */
    public final io.reactivex.Completable removePaymentMethod(PaymentMethod paymentMethodToRemove) {
        PaymentMethodsService paymentMethodsService = this.service;
        io.reactivex.Single<Response<Boolean>> deletion = paymentMethodsService.paymentMethodsApi.delete(paymentMethodToRemove.getId());
        // The response goes through the service's mapping function before conversion, the same as
        // in the other remote calls.
        io.reactivex.Single deleted = new io.reactivex.internal.operators.single.SingleMap(deletion.map(new MappingFunction(0, paymentMethodsService)), new FunctionDispatcher(12));
        io.reactivex.Single afterRemoval = new io.reactivex.internal.operators.single.SingleDoOnSuccess(deleted, new ForwardingFunction(15, new FlowAction(16, this, paymentMethodToRemove)));
        return io.reactivex.Completable.fromSingle(afterRemoval);
    }

    /**
     * Fetches the list, maps it to domain methods, passes it through two list steps and then
     * writes the result to the stored user.
     */
    public final io.reactivex.Single fetchPaymentMethods() {
        PaymentMethodsService paymentMethodsService = this.service;
        io.reactivex.Single<Response<List<PaymentMethodRemote>>> listing = paymentMethodsService.paymentMethodsApi.list();
        io.reactivex.Single fetched = new io.reactivex.internal.operators.single.SingleMap(listing.map(new MappingFunction(0, paymentMethodsService)), new FunctionDispatcher(12));
        io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleMap(fetched, new ForwardingFunction(13, new PaymentMethodsFunction(this, 5)));
        io.reactivex.Single filtered = new io.reactivex.internal.operators.single.SingleMap(mapped, new MultiFunction(6));
        io.reactivex.Single selected = new io.reactivex.internal.operators.single.SingleMap(filtered, new MultiFunction(7));
        // The cached list is replaced only with the final filtered and selected list, never with
        // the raw response.
        return new io.reactivex.internal.operators.single.SingleDoOnSuccess(selected, new ForwardingFunction(14, new PaymentMethodsFunction(this, 6)));
    }

    /**
     * Sends a fleet method's vehicle and driver ids, as the form set them, to the server; completes once the
     * server took them, and fails with the service's error otherwise.
     */
    public final io.reactivex.Completable validate(PaymentMethod paymentMethod) {
        PaymentMethodsService paymentMethodsService = this.service;
        io.reactivex.Single<Response<PaymentMethodRemote>> update = paymentMethodsService.paymentMethodsApi.updateFrota(paymentMethod.getId(), new app.payment.request.PaymentMethodFrotaEditRequest(paymentMethod.getVehicleId(), paymentMethod.getHolderDriverId()));
        io.reactivex.Single updated = new io.reactivex.internal.operators.single.SingleMap(update.map(new MappingFunction(0, paymentMethodsService)), new FunctionDispatcher(12));
        return io.reactivex.Completable.fromSingle(updated);
    }

    /**
     * Fetches the methods anew, as when one still awaits validation, and stores them on the user;
     * the same call chain as fetchPaymentMethods.
     */
    public final io.reactivex.Single refreshPaymentMethods() {
        return fetchPaymentMethods();
    }
}
