/*
 * Adapts one stored object to RxJava's Consumer and Function and to a menu click handler, so a
 * single class can be passed wherever any of those callbacks is expected. accept switches on kind,
 * casts the target to the matching handler type and hands it the emitted value. apply always
 * treats the target as a TalleViaCodeHandler and returns its result as a SingleSource.
 * onMenuItemClick always treats it as a ConsumptionsActivity. kind and target are set once in the
 * constructor and never change, so each instance serves one role.
 */
package app.receipts;

import app.consumptions.ConsumptionViewMode;
import app.consumptions.ConsumptionsCallback;
import app.dispatch2.CaseDispatchLambda;
import app.menu.MenuItemClickHandler;
import app.tallevia.TalleViaBitmapLoader;
import app.tallevia.TalleViaCodeHandler;
import app.tallevia.TalleViaResultHandler;
import app.tallevia.TalleViaViewModelCallback;
import app.payment2.ConsumptionMapper;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import android.view.MenuItem;

import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;

/**
 * One adapter for many callbacks; kind picks the target's type and the target is cast to it, so
 * kind and target must match or a ClassCastException follows.
 * Kinds 6, 14, 15, 23 and 24 take any Kotlin function, as their callers hand on different ones.
 */
public final class ConsumerAdapter implements Consumer, Function, MenuItemClickHandler {
    /**
     * Selects the cast in accept only; apply and onMenuItemClick ignore it.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call, so a kind that does not match the target fails only
     * when the callback first fires, not at construction.
     */
    public final Object target;

    public ConsumerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        Object target = this.target;
        // Kinds group by target type: 0 to 4 ConsumptionsFunction, 5 ConsumptionMapper, 7 and 9
        // SelectionMapper, 8 ReceiptsListUpdater, 10, 12 and 13 TalleViaCodeHandler, 16
        // CaseDispatchLambda, 17 to 20 TalleViaResultHandler, 21, 22 and 25 TalleViaBitmapLoader,
        // 26 and 27 TalleViaViewModelCallback.
        switch (this.kind) {
            case 0:
                ((ConsumptionsFunction) target).invoke(value);
                break;
            case 1:
                ((ConsumptionsFunction) target).invoke(value);
                break;
            case 2:
                ((ConsumptionsFunction) target).invoke(value);
                break;
            case 3:
                ((ConsumptionsFunction) target).invoke(value);
                break;
            case 4:
                ((ConsumptionsFunction) target).invoke(value);
                break;
            case 5:
                ((ConsumptionMapper) target).invoke(value);
                break;
            case 6:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                break;
            case 7:
                ((SelectionMapper) target).invoke(value);
                break;
            case 8:
                ((ReceiptsListUpdater) target).invoke(value);
                break;
            case 9:
                ((SelectionMapper) target).invoke(value);
                break;
            case 10:
                ((TalleViaCodeHandler) target).invoke(value);
                break;
            case 12:
                ((TalleViaCodeHandler) target).invoke(value);
                break;
            case 13:
                ((TalleViaCodeHandler) target).invoke(value);
                break;
            case 14:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                break;
            case 15:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                break;
            case 16:
                ((CaseDispatchLambda) target).invoke(value);
                break;
            case 17:
                ((TalleViaResultHandler) target).invoke(value);
                break;
            case 18:
                ((TalleViaResultHandler) target).invoke(value);
                break;
            case 19:
                ((TalleViaResultHandler) target).invoke(value);
                break;
            case 20:
                ((TalleViaResultHandler) target).invoke(value);
                break;
            case 21:
                ((TalleViaBitmapLoader) target).invoke(value);
                break;
            case 22:
                ((TalleViaBitmapLoader) target).invoke(value);
                break;
            case 23:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                break;
            case 24:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                break;
            case 25:
                ((TalleViaBitmapLoader) target).invoke(value);
                break;
            case 26:
                ((TalleViaViewModelCallback) target).invoke(value);
                break;
            case 27:
                ((TalleViaViewModelCallback) target).invoke(value);
                break;
            // Kind 11 has no case of its own, so it lands here together with negative kinds and
            // any kind above 27; all of them need a ConsumptionsCallback target.
            default:
                int marker = ConsumptionsActivity.INIT_MARKER;
                ((ConsumptionsCallback) target).invoke(value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // The cast comes before invoke, so a target of any other type fails here, whatever kind
        // was given.
        TalleViaCodeHandler handler = (TalleViaCodeHandler) this.target;
        // A handler that returns something other than a SingleSource throws ClassCastException
        // here.
        return (SingleSource) handler.invoke(value);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int marker = ConsumptionsActivity.INIT_MARKER;
        ConsumptionsActivity activity = (ConsumptionsActivity) this.target;
        // The two menu items toggle each other and switch between chart and list views.
        if (item.getItemId() == 2131362493) {
            // Hiding the tapped item and showing the other keeps exactly one of the pair visible.
            activity.toolbar.getMenu().findItem(2131362493).setVisible(false);
            activity.toolbar.getMenu().findItem(2131362494).setVisible(true);
            activity.setViewMode(ConsumptionViewMode.CHART);
        } else if (item.getItemId() == 2131362494) {
            activity.toolbar.getMenu().findItem(2131362493).setVisible(true);
            activity.toolbar.getMenu().findItem(2131362494).setVisible(false);
            activity.setViewMode(ConsumptionViewMode.LIST);
        }
        // Runs after the toggle for the two known items and on its own for any other item, so the
        // activity's own handling decides the returned value in every case.
        return activity.onOptionsItemSelected(item);
    }
}
