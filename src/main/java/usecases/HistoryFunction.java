/*
 * Lets one Kotlin Function1 class serve two steps of the history load, with kind choosing which of
 * HistoryManager's mappers receives the value. kind 0 passes the value unchanged to
 * yearConsumptionMapper. Any other kind first casts it to Transaction, so a value of another type
 * fails with ClassCastException.
 */
package usecases;

import app.payment2.HistoryManager;
import app.remote.Transaction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a history answer with the history manager's mappers; kind 0 maps a year of consumptions,
 * every other kind a transaction to its receipt.
 */
public final class HistoryFunction extends Lambda<Object> implements Function1<Object, Object>, app.payment2.HttpClientBuilder {
    public final HistoryManager historyManager;
    public final int kind;

    public HistoryFunction(HistoryManager historyManager, int kind) {
        // Arity 1, as Lambda takes for a one-argument function.
        super(1);
        this.historyManager = historyManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.historyManager.yearConsumptionMapper.apply(obj);
            default:
                return this.historyManager.receiptMapper.apply((Transaction) obj);
        }
    }
}
