package modules;

import app.mapper.NifEntryMapper;
import app.mapper.ReceiptMapper;
import app.mapper.YearConsumptionMapper;
import app.payment2.HistoryManager;
import app.payment2.NifRepository;
import app.payment2.UserRepository;

import javax.inject.Provider;

import services.BillingProfileService;
import services.HistoryService;

/**
 * Provider of the graph's bindings built from three other bindings; the id fixed at construction
 * picks what get() builds. Id 0, the HTTP client from its builder, the preferences and Gson, is
 * not written yet.
 */
public final class ThreeArgProvider implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int id;

    public ThreeArgProvider(Provider first, Provider second, Provider third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 1:
                return new NifRepository((BillingProfileService) this.first.get(), (NifEntryMapper) this.second.get(), (UserRepository) this.third.get());
            default:
                return new HistoryManager((HistoryService) this.first.get(), (ReceiptMapper) this.second.get(), (YearConsumptionMapper) this.third.get());
        }
    }
}
