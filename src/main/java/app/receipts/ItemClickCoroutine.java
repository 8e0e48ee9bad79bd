/*
 * Handles a tap on a receipt row of the consumptions list by posting a navigation event to the
 * screen's progressRelay. invoke does its work at once and returns Unit; it never suspends and
 * doesn't use the scope or continuation it is given.
 */
package app.receipts;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.items.ItemModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import prio.app.domain.models.Receipt;

/**
 * Started when a receipt row of the consumptions list is tapped (ConsumptionsViewModel's item
 * listener): opens that receipt's detail, the fleet one while the screen shows fleet consumptions,
 * with the receipt's id paired with its outdoor flag, as the consumptions screen reads it.
 */
public final class ItemClickCoroutine implements Function2 {
    public final ConsumptionsViewModel viewModel;
    public final MessagePresenter uiObservables;
    public final ItemModel item;
    public final Continuation completion;

    public ItemClickCoroutine(ConsumptionsViewModel viewModel, MessagePresenter uiObservables, ItemModel item, Continuation completion) {
        this.viewModel = viewModel;
        this.uiObservables = uiObservables;
        this.item = item;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Receipt receipt = this.item.receipt;
        // A row with no receipt posts nothing, so the tap is ignored.
        if (receipt != null) {
            // A null or false value of frotaRequests counts as personal; only TRUE picks the fleet
            // detail.
            boolean frota = Boolean.TRUE.equals(this.viewModel.frotaRequests.getValue());
            NavigationTarget target = frota ? NavigationTarget.CONSUMPTION_DETAIL_FROTA : NavigationTarget.CONSUMPTION_DETAIL_PERSONAL;
            // Example: an outdoor receipt with id 42, tapped while fleet consumptions are shown,
            // posts ScreenEvent(CONSUMPTION_DETAIL_FROTA, Pair(42, true)).
            kotlin.Pair payload = new kotlin.Pair(Integer.valueOf(receipt.getId()), Boolean.valueOf(receipt.isOutDoor()));
            this.uiObservables.progressRelay.accept(new ScreenEvent(target, payload));
        }
        return Unit.INSTANCE;
    }
}
