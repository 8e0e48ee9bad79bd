/*
 * One Function1 class whose variant picks among unrelated mappings that share an owner. Variants 0
 * to 2 are subscribe hooks: they receive a Disposable and turn progress on. Variant 3 picks a card
 * title string resource, and other variants pick a spacing resource from a SelectionMode. The
 * CardViewModel and PaymentSummaryViewModel constructors fix the variant to 3 and 4. They cast
 * their argument to BaseObservableViewModel, so it must be one.
 */
package app.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.items.CardViewModel;

import selection.PaymentSummaryViewModel;
import selection.SelectionMode;

import prio.app.R;
import prio.app.domain.models.PaymentMethod;

public final class StateMapper extends Lambda implements Function1 {
    public final int variant;
    public final BaseObservableViewModel owner;

    public StateMapper(BaseObservableViewModel baseObservableViewModel, int variant) {
        super(1);
        this.variant = variant;
        this.owner = baseObservableViewModel;
    }

    public StateMapper(CardViewModel cardViewModel) {
        super(1);
        this.variant = 3;
        this.owner = (BaseObservableViewModel) cardViewModel;
    }

    public StateMapper(PaymentSummaryViewModel paymentSummaryViewModel) {
        super(1);
        this.variant = 4;
        this.owner = (BaseObservableViewModel) paymentSummaryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 keeps the disposable so that onCleared clears it, while variants 1 and
                // 2 ignore it.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable, "d");
                BaseObservableViewModel baseObservableViewModel = this.owner;
                baseObservableViewModel.addDisposable(disposable);
                baseObservableViewModel.setProgressVisible(true);
                return Unit.INSTANCE;
            case 1:
                io.reactivex.disposables.Disposable disposable2 = (io.reactivex.disposables.Disposable) obj;
                this.owner.setProgressVisible(true);
                return Unit.INSTANCE;
            case 2:
                io.reactivex.disposables.Disposable disposable3 = (io.reactivex.disposables.Disposable) obj;
                this.owner.setProgressVisible(true);
                return Unit.INSTANCE;
            case 3:
                PaymentMethod viewModel = (PaymentMethod) obj;
                // With a selection, the method's own label resource wins when it is non-zero, and
                // a null method or a zero id falls back to the generic card title. Without a
                // selection, the selectable title is used whatever obj is.
                if (((CardViewModel) this.owner).hasSelection()) {
                    return viewModel != null && viewModel.getTypeLabelResId() != 0 ? viewModel.getTypeLabelResId() : Integer.valueOf(R.string.payment_generic_card_title);
                }
                return Integer.valueOf(R.string.selectable_payment_generic_card_title);
            default:
                SelectionMode config = (SelectionMode) obj;
                Intrinsics.checkNotNullParameter(config, "it");
                MutableLiveData result;
                // SINGLE reuses the owner's itemSpacing live data. MULTIPLE and any other mode get
                // a new MutableLiveData holding spacing_m, and setValue there needs the main
                // thread.
                switch (config) {
                    case SINGLE:
                        result = ((PaymentSummaryViewModel) this.owner).getItemSpacing();
                        break;
                    case MULTIPLE: {
                        Integer spacing = Integer.valueOf(R.dimen.spacing_m);
                        result = new MutableLiveData();
                        result.setValue(spacing);
                        break;
                    }
                    default: {
                        Integer spacing = Integer.valueOf(R.dimen.spacing_m);
                        result = new MutableLiveData();
                        result.setValue(spacing);
                        break;
                    }
                }
                return result;
        }
    }
}
