/*
 * Handles debounced clicks by passing them to a target chosen by an integer type. Type 0 forwards
 * to a View.OnClickListener and type 1 to a Function1. Type 2 hides the keyboard and calls
 * FilterViewModel.onFilterClick, type 3 opens the profile or asks for authentication, and type 4
 * posts false to a FrotaSupplyViewModel2 LiveData. Any other type sends the current loyalty coupon
 * again. Each branch casts target, so the object must match its type or a ClassCastException
 * follows.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import app.event.RegisterEvent;
import app.event.ScreenEvent;
import app.frota.FrotaSupplyViewModel2;
import kotlin.jvm.functions.Function1;
import app.presentation.home.LoyaltyViewModel;
import app.map.FilterViewModel;
import app.presentation.menu.HeaderState;
import app.events2.AuthEvent;
import app.events2.NavigationTarget;

import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;

public final class ClickHandler extends DebouncedClickListener {
    public final int type;
    public final Object target;

    /**
     * Shortcut for type 1 with a Function1 target.
     */
    public ClickHandler(Function1 clickHandler) {
        super();
        type = 1;
        target = clickHandler;
    }

    public ClickHandler(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                ((View.OnClickListener)target).onClick(view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                ((Function1)target).invoke(view);
                return;
            case 2:
                FilterViewModel filterViewModel = (FilterViewModel)target;
                ((AppConfig)filterViewModel.appConfig).getClass();
                AppConfig.hideKeyboard(view);
                filterViewModel.onFilterClick(view);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "v");
                HeaderState headerState = (HeaderState)target;
                // A logged-in user gets a PROFILE screen event on the navigation relay; any other
                // user gets an AUTHENTICATION_REQUEST event on the authentication relay instead.
                if (headerState.userManager.isUserLoggedIn()) {
                    ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PROFILE, null);
                    headerState.navigation.screenRelay.accept(screenEvent);
                } else {
                    RegisterEvent registerEvent = new RegisterEvent(AuthEvent.AUTHENTICATION_REQUEST);
                    headerState.authentication.authRelay.accept(registerEvent);
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "v");
                ((MutableLiveData)((FrotaSupplyViewModel2)target).pumpsLiveData.getValue()).postValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                LoyaltyViewModel loyaltyViewModel = (LoyaltyViewModel)target;
                Object state = loyaltyViewModel.loyaltyState.getValue();
                // loyaltyState must already hold an Optional, otherwise this throws. Its coupon is
                // wrapped again and pushed to couponsSubject.
                Intrinsics.checkNotNull(state);
                Coupon coupon = (Coupon)((Optional)state).getValue();
                loyaltyViewModel.couponsSubject.accept(Optional.Companion.of(coupon));
                return;
        }
    }
}
