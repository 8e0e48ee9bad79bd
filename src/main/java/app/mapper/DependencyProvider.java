/*
 * Builds one of four objects on demand for an injection framework, choosing by the integer kind
 * given at construction: kind 0 yields a ReceiptMapper, 1 a NifHeaderViewModel, 2 a
 * LoyaltyViewModel and any other value an OnboardingViewModel. The four stored providers supply
 * the constructor arguments in order. Each get() call asks every one of them once and builds a new
 * object, so nothing is cached here.
 */
package app.mapper;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import promotions.OnboardingViewModel;
import app.tallevia.NifHeaderViewModel;
import app.payment2.CouponRepository;
import app.payment2.UserRepository;
import app.presentation.home.LoyaltyViewModel;
import resources.ResourcesProvider;

import java.text.SimpleDateFormat;

public final class DependencyProvider implements javax.inject.Provider {


    /**
     * The providers must be passed in the argument order of the constructor that kind selects,
     * because get() casts their results by position; a provider of the wrong type fails with a
     * ClassCastException when get() runs, not here.
     */
    public DependencyProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider,
        int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new ReceiptMapper(
                        (PaymentMethodMapper) this.firstProvider.get(),
                        (NifEntryMapper) this.secondProvider.get(),
                        (OilProductMapper) this.thirdProvider.get(),
                        (ShopProductMapper) this.fourthProvider.get()
                );
            case 1:
                return new NifHeaderViewModel(
                        (MessagePresenter) this.firstProvider.get(),
                        (ListenerDispatcher) this.secondProvider.get(),
                        (SimpleDateFormat) this.thirdProvider.get(),
                        (UserRepository) this.fourthProvider.get()
                );
            case 2:
                return new LoyaltyViewModel(
                        (MessagePresenter) this.firstProvider.get(),
                        (ListenerDispatcher) this.secondProvider.get(),
                        (CouponRepository) this.thirdProvider.get(),
                        (ResourcesProvider) this.fourthProvider.get()
                );
            // Any kind other than 0, 1 or 2 lands here, so a kind of 7 or -1 also builds an
            // OnboardingViewModel.
            default:
                return new OnboardingViewModel(
                        (MessagePresenter) this.firstProvider.get(),
                        (ListenerDispatcher) this.secondProvider.get(),
                        (CouponRepository) this.thirdProvider.get(),
                        (ResourcesProvider) this.fourthProvider.get()
                );
        }

    }

    final public int kind;

    final public javax.inject.Provider firstProvider;

    final public javax.inject.Provider secondProvider;

    final public javax.inject.Provider thirdProvider;

    final public javax.inject.Provider fourthProvider;

}
