package app.payment2;

import java.util.List;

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

    public final PaymentMethodMapper paymentMethodMapper;


    public final PaymentMethodsService service;

    public final UserRepository userManager;

    public PaymentMethodRepository(PaymentMethodsService paymentMethodsService, PaymentMethodMapper paymentMethodMapper, UserRepository userRepository, HandshakeManager handshakeManager) {
        Intrinsics.checkNotNullParameter(paymentMethodsService, "service");
        Intrinsics.checkNotNullParameter(paymentMethodMapper, "paymentMethodMapper");
        Intrinsics.checkNotNullParameter(userRepository, "userManager");
        Intrinsics.checkNotNullParameter(handshakeManager, "handshakeManager");
        this.service = paymentMethodsService;
        this.paymentMethodMapper = paymentMethodMapper;
        this.userManager = userRepository;
        this.handshakeManager = handshakeManager;
    }

    /**
     * The stored user is updated only after the server confirms the deletion.
     */
    public final io.reactivex.Completable removePaymentMethod(PaymentMethod paymentMethodToRemove) {
        PaymentMethodsService paymentMethodsService = this.service;
        io.reactivex.Single<Response<Boolean>> deletion = paymentMethodsService.api.delete(paymentMethodToRemove.getId());
        // The response goes through the service's mapping function before conversion, the same as
        // in the other remote calls.
        B5.h_2 deleted = new B5.h_2(deletion.map(new MappingFunction(0, paymentMethodsService)), new FunctionDispatcher(12), 1);
        B5.c_2 afterRemoval = new B5.c_2(deleted, new ForwardingFunction(15, new FlowAction(16, this, paymentMethodToRemove)), 3);
        return io.reactivex.Completable.fromSingle(afterRemoval);
    }

    /**
     * Fetches the list, maps it to domain methods, passes it through two list steps and then
     * writes the result to the stored user.
     */
    public final B5.c_2 fetchPaymentMethods() {
        PaymentMethodsService paymentMethodsService = this.service;
        io.reactivex.Single<Response<List<PaymentMethodRemote>>> listing = paymentMethodsService.api.list();
        B5.h_2 fetched = new B5.h_2(listing.map(new MappingFunction(0, paymentMethodsService)), new FunctionDispatcher(12), 1);
        B5.h_2 mapped = new B5.h_2(fetched, new ForwardingFunction(13, new PaymentMethodsFunction(this, 5)), 1);
        B5.h_2 filtered = new B5.h_2(mapped, new MultiFunction(6), 1);
        B5.h_2 selected = new B5.h_2(filtered, new MultiFunction(7), 1);
        // The cached list is replaced only with the final filtered and selected list, never with
        // the raw response.
        return new B5.c_2(selected, new ForwardingFunction(14, new PaymentMethodsFunction(this, 6)), 3);
    }
}
