/*
 * Fills the injected fields of a PayInStoreFragment through its BaseViewModelFragment fields. The
 * held ActivityMembersInjector2 builds the injector map, then the AppComponent's providers supply
 * the presenter and view model factory. Kind 0 and every other kind run exactly the same steps, so
 * the kind does not change the outcome.
 */
package app.di2;

import androidx.lifecycle.ViewModelProvider;

import app.events.MessagePresenter;

import prio.app.presentation.view.fragments.menus.payInStore.PayInStoreFragment;

import base.BaseViewModelFragment;

public final class SecondaryMembersInjector implements dagger.android.AndroidInjector {
    public final int kind;
    public final AppComponent component;
    public final ActivityMembersInjector2 module;

    public SecondaryMembersInjector(AppComponent component, ActivityMembersInjector2 module, int kind) {
        this.kind = kind;
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object obj) {
        switch (this.kind) {
            case 0: {
                // Any object that is not a PayInStoreFragment throws ClassCastException here,
                // before the module builds a map.
                BaseViewModelFragment fragment = (PayInStoreFragment) obj;
                fragment.injectorMap = this.module.buildTalleViaMainInjectorMap();
                AppComponent c = this.component;
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) c.viewModelFactoryProvider.get();
                return;
            }
            default: {
                BaseViewModelFragment fragment = (PayInStoreFragment) obj;
                fragment.injectorMap = this.module.buildTalleViaMainInjectorMap();
                AppComponent c = this.component;
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) c.viewModelFactoryProvider.get();
                return;
            }
        }
    }
}
