/*
 * Fills the injected fields of four promotion screens, with the kind picking the fragment type as
 * numbered by InjectorFactory. Every branch first asks the held ActivityInjector2 for a fresh
 * promotions injector map, then reads the rest from the AppComponent's providers. The branches
 * differ in which fields they set. Only kind 0 gets a barcode helper, only kind 1 gets a banner
 * action handler, and kinds 1 and 2 also get an analytics manager.
 */
package app.di2;

import app.payment2.UserRepository;

import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

import promotion.view.PromotionFragment;

import analytics.AnalyticsManager;

import app.events.MessagePresenter;

import app.presentation.util.BannerActionHandler;

import resources.ResourcesProvider;

import app.ui.promotions.AddCouponFragment;
import app.ui.promotions.PromotionsBannerFragment;
import app.ui.promotions.PromotionStationsFragment;

import app.barcode.ZxingHelper;

import base.BaseViewModelFragment;

public final class ScreenMembersInjector implements dagger.android.AndroidInjector {
    public final int kind;
    public final AppComponent component;
    public final ActivityInjector2 module;

    public ScreenMembersInjector(AppComponent component, ActivityInjector2 module, int kind) {
        this.kind = kind;
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object obj) {
        switch (this.kind) {
            case 0: {
                PromotionFragment fragment = (PromotionFragment) obj;
                // For this fragment the map goes into androidInjector rather than injectorMap.
                fragment.androidInjector = this.module.createPromotionsInjectorMap();
                // A new ZxingHelper is made on every injection rather than taken from a provider.
                fragment.zxingHelper = new ZxingHelper();
                AppComponent c = this.component;
                Locale locale = (Locale) c.localeProvider.get();
                return;
            }
            case 1: {
                AddCouponFragment fragment = (AddCouponFragment) obj;
                fragment.injectorMap = this.module.createPromotionsInjectorMap();
                AppComponent c = this.component;
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) c.viewModelFactoryProvider.get();
                fragment.analyticsManager = (AnalyticsManager) c.analyticsManagerProvider.get();
                // The handler is built per injection from the user repository and resources
                // providers, in that argument order.
                fragment.job = new BannerActionHandler((UserRepository) c.userRepositoryProvider.get(), (ResourcesProvider) c.resourcesProvider.get());
                return;
            }
            case 2: {
                PromotionsBannerFragment fragment = (PromotionsBannerFragment) obj;
                fragment.injectorMap = this.module.createPromotionsInjectorMap();
                AppComponent c = this.component;
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) c.viewModelFactoryProvider.get();
                fragment.analyticsManager = (AnalyticsManager) c.analyticsManagerProvider.get();
                return;
            }
            default: {
                // Any kind outside 0 to 2 expects a PromotionStationsFragment, which receives only
                // the three base fields.
                BaseViewModelFragment fragment = (PromotionStationsFragment) obj;
                fragment.injectorMap = this.module.createPromotionsInjectorMap();
                AppComponent c = this.component;
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) c.viewModelFactoryProvider.get();
                return;
            }
        }
    }
}
