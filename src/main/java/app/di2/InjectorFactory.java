/*
 * Creates the member injector for one of four promotion fragments, picked by the kind fixed at
 * construction. The kind passes unchanged to ScreenMembersInjector, whose branch with the same
 * number casts to the same fragment type. The two classes must therefore keep their numbering in
 * step, for example kind 1 for AddCouponFragment in both.
 */
package app.di2;

import promotion.view.PromotionFragment;

import app.ui.promotions.AddCouponFragment;
import app.ui.promotions.PromotionStationsFragment;
import app.ui.promotions.PromotionsBannerFragment;

public final class InjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final AppComponent component;
    public final ActivityInjector2 module;

    public InjectorFactory(AppComponent component, ActivityInjector2 module, int kind) {
        this.kind = kind;
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast only checks the type; the fragment itself is not passed to the
                // injector.
                PromotionFragment fragment = (PromotionFragment) obj;
                return new ScreenMembersInjector(this.component, this.module, 0);
            }
            case 1: {
                AddCouponFragment fragment = (AddCouponFragment) obj;
                return new ScreenMembersInjector(this.component, this.module, 1);
            }
            case 2: {
                PromotionsBannerFragment fragment = (PromotionsBannerFragment) obj;
                return new ScreenMembersInjector(this.component, this.module, 2);
            }
            default: {
                // Any kind other than 0 to 2 expects a PromotionStationsFragment and maps to
                // injector kind 3.
                PromotionStationsFragment fragment = (PromotionStationsFragment) obj;
                return new ScreenMembersInjector(this.component, this.module, 3);
            }
        }
    }
}
