/*
 * Holds one of two one-argument callbacks. The constructor used picks which one, and records it in
 * caseIndex. The first is built with a PaymentFlagsLoader and a beta flag: it walks a list of
 * AppFeature values and writes the in-store payments and credit card switches onto that loader.
 * The second is built with a flag and a BaseObservableViewModel: it takes a Disposable, registers
 * it with the view model when the flag is set, and shows the view model's progress indicator. Both
 * return Unit.
 */
package app.payment2;

import java.util.List;

import app.holder.AppFeature;
import app.map.BaseObservableViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentFlagsUpdater
extends Lambda
implements Function1 {
    /**
     * 0 selects the feature-list callback and 1 the Disposable callback; invoke switches on it and
     * casts target to match.
     */
    public final int caseIndex;
    /**
     * A PaymentFlagsLoader when caseIndex is 0, a BaseObservableViewModel when it is 1.
     */
    public final Object target;
    public final boolean flag;

    public ConsentFlagsUpdater(PaymentFlagsLoader paymentFlagsLoader, boolean bl) {
        super(1);
        this.caseIndex = 0;
        this.target = paymentFlagsLoader;
        this.flag = bl;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0: {
                Iterable features = (List) object;
                Intrinsics.checkNotNull(features);
                // Features with any other name are skipped. If a name occurs twice, each match
                // overwrites the field, so the last one in the list wins.
                for (AppFeature feature : (Iterable<AppFeature>) features) {
                    String name = feature.getName();
                    boolean inStorePayments = Intrinsics.areEqual(name, "IN_STORE_PAYMENTS");
                    boolean enabled = true;
                    PaymentFlagsLoader paymentFlagsLoader = (PaymentFlagsLoader) this.target;
                    // Beta users get the flag enabled regardless of the server value.
                    boolean betaUser = this.flag;
                    if (inStorePayments) {
                        // Worked case for a non-beta user: getEnabled() false stores false, and
                        // getEnabled() true leaves enabled at its initial true.
                        if (!betaUser && !feature.getEnabled()) {
                            enabled = false;
                        }
                        paymentFlagsLoader.inStorePaymentsEnabled = enabled;
                        // A feature has one name, so once the in-store match is handled the credit
                        // card comparison is skipped.
                        continue;
                    }
                    if (Intrinsics.areEqual(name, "CREDIT_CARD_ENABLED")) {
                        if (!betaUser && !feature.getEnabled()) {
                            enabled = false;
                        }
                        paymentFlagsLoader.creditCardEnabled = enabled;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) object;
                Intrinsics.checkNotNullParameter(disposable, "d");
                boolean addDisposable = this.flag;
                BaseObservableViewModel baseObservableViewModel = (BaseObservableViewModel) this.target;
                // The progress indicator below is shown whether or not the Disposable was
                // registered.
                if (addDisposable) {
                    baseObservableViewModel.addDisposable(disposable);
                }
                baseObservableViewModel.setProgressVisible(true);
                return Unit.INSTANCE;
            }
        }
    }

    public ConsentFlagsUpdater(boolean bl, BaseObservableViewModel baseObservableViewModel) {
        super(1);
        this.caseIndex = 1;
        this.flag = bl;
        this.target = baseObservableViewModel;
    }
}
