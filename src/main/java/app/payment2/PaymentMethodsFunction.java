/*
 * Bundled callbacks for PaymentMethodRepository's Rx chains, chosen by caseIndex. Cases 0, 2, 4
 * and 7 map one PaymentMethodRemote, and case 5 maps a whole list. Cases 1 and 3 append one method
 * to the stored user, case 6 hands the user a new list, and any other index updates one method by
 * id. Each writing case touches the user only when userManager reports a stored user, and then
 * saves it back. fetchPaymentMethods uses case 5 to map the fetched list and case 6 to store the
 * final result.
 */
package app.payment2;

import java.util.Iterator;
import java.util.List;

import app.common.Helpers;
import app.logging.Logger;
import app.mapper.PaymentMethodMapper;
import app.payment3.PaymentMethodRemote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.User;

public final class PaymentMethodsFunction extends Lambda<Object> implements Function1<Object, Object> {
    public final int caseIndex;
    /**
     * Repository whose mapper and user manager the cases read.
     */
    public final PaymentMethodRepository this$0;

    public PaymentMethodsFunction(PaymentMethodRepository paymentMethodRepository, int index) {
        super(1);
        this.caseIndex = index;
        this.this$0 = paymentMethodRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PaymentMethodRemote paymentMethodRemote = (PaymentMethodRemote) obj;
                Intrinsics.checkNotNullParameter(paymentMethodRemote, "value");
                // Only throws if the mapper field is null; the mapping itself is a static call.
                this.this$0.paymentMethodMapper.getClass();
                return PaymentMethodMapper.toPaymentMethod(paymentMethodRemote);
            case 1:
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                Intrinsics.checkNotNullParameter(paymentMethod, "method");
                PaymentMethodRepository paymentMethodRepository = this.this$0;
                // With no stored user the method is dropped and nothing is saved.
                if (paymentMethodRepository.userManager.hasStoredUser()) {
                    UserRepository userManager = paymentMethodRepository.userManager;
                    User user = userManager.get();
                    // A null user skips the add, but save still runs with whatever get returned.
                    if (user != null) {
                        user.addPaymentMethod(paymentMethod);
                    }
                    userManager.save(user);
                }
                return Unit.INSTANCE;
            case 2:
                PaymentMethodRemote paymentMethodRemote2 = (PaymentMethodRemote) obj;
                Intrinsics.checkNotNullParameter(paymentMethodRemote2, "value");
                this.this$0.paymentMethodMapper.getClass();
                return PaymentMethodMapper.toPaymentMethod(paymentMethodRemote2);
            case 3:
                PaymentMethod paymentMethod2 = (PaymentMethod) obj;
                Intrinsics.checkNotNullParameter(paymentMethod2, "method");
                PaymentMethodRepository paymentMethodRepository2 = this.this$0;
                if (paymentMethodRepository2.userManager.hasStoredUser()) {
                    UserRepository userManager = paymentMethodRepository2.userManager;
                    User user = userManager.get();
                    if (user != null) {
                        user.addPaymentMethod(paymentMethod2);
                    }
                    userManager.save(user);
                }
                return Unit.INSTANCE;
            case 4:
                PaymentMethodRemote paymentMethodRemote3 = (PaymentMethodRemote) obj;
                Intrinsics.checkNotNullParameter(paymentMethodRemote3, "value");
                this.this$0.paymentMethodMapper.getClass();
                return PaymentMethodMapper.toPaymentMethod(paymentMethodRemote3);
            case 5:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "values");
                PaymentMethodMapper paymentMethodMapper = this.this$0.paymentMethodMapper;
                paymentMethodMapper.getClass();
                // Maps each element with the mapper through Helpers.mapList; in
                // fetchPaymentMethods this result passes two more steps before case 6 stores it.
                return Helpers.mapList(paymentMethodMapper, list);
            case 6:
                List list2 = (List) obj;
                PaymentMethodRepository paymentMethodRepository3 = this.this$0;
                if (paymentMethodRepository3.userManager.hasStoredUser()) {
                    // A null list throws here only when a user is stored; otherwise it is never
                    // checked.
                    Intrinsics.checkNotNull(list2);
                    UserRepository userManager = paymentMethodRepository3.userManager;
                    User user = userManager.get();
                    if (user != null) {
                        // The user receives exactly the list this chain produced.
                        user.setPaymentMethods(list2);
                    }
                    userManager.save(user);
                }
                return Unit.INSTANCE;
            case 7:
                PaymentMethodRemote paymentMethodRemote4 = (PaymentMethodRemote) obj;
                Intrinsics.checkNotNullParameter(paymentMethodRemote4, "value");
                this.this$0.paymentMethodMapper.getClass();
                return PaymentMethodMapper.toPaymentMethod(paymentMethodRemote4);
            default:
                PaymentMethod paymentMethod3 = (PaymentMethod) obj;
                PaymentMethodRepository paymentMethodRepository4 = this.this$0;
                if (paymentMethodRepository4.userManager.hasStoredUser()) {
                    // A null method throws only when a user is stored; otherwise nothing is
                    // checked or written.
                    Intrinsics.checkNotNull(paymentMethod3);
                    UserRepository userManager = paymentMethodRepository4.userManager;
                    User user = userManager.get();
                    if (user != null) {
                        List<PaymentMethod> paymentMethods = user.getPaymentMethods();
                        Intrinsics.checkNotNullExpressionValue(paymentMethods, "getPaymentMethods(...)");
                        // Position of the stored method with the same id, -1 if there is none
                        Iterator<PaymentMethod> iterator = paymentMethods.iterator();
                        // Example: stored ids [4, 7, 9] with id 7 leave index at 1; with id 5 the
                        // iterator runs out and index becomes -1.
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            // The first match wins, so with duplicate ids only the earliest entry
                            // is replaced.
                            if (iterator.next().getId() == paymentMethod3.getId()) {
                                break;
                            }
                            index++;
                        }
                        // An unknown id is logged and appended, so the method still ends up in the
                        // user's list.
                        if (index == -1) {
                            String message = Helpers.concat("PaymentMethod with id ", paymentMethod3.getId(), " not found");
                            Logger.tree.i(message, new Object[0]);
                            user.getPaymentMethods().add(paymentMethod3);
                        } else {
                            // Replaces the entry in place, keeping the method's position in the
                            // list.
                            user.getPaymentMethods().set(index, paymentMethod3);
                        }
                    }
                    userManager.save(user);
                }
                return Unit.INSTANCE;
        }
    }
}
