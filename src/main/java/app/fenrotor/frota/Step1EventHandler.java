/*
 * Dispatches RxJava emissions for the first fleet refuel step to its activity, with kind choosing
 * which stream an instance handles. Kinds 0, 2, 4 and 6 receive subscription Disposables and
 * register them on the activity. Kind 1 handles navigation, kind 3 handles station data, kind 5
 * handles pump taps and the default handles fuel taps. On DATA_READY, kind 3 builds the pump pages
 * into firstDialog and installs an empty fuel adapter as secondDialog; on UPDATE_PUMP_FUEL it
 * refills secondDialog with one pump's fuels. The tap branches toggle fields on the
 * IndicatorViewModel, publish its state and refresh the other pages.
 */
package app.fenrotor.frota;

import mappers.FuelMapper;

import app.event.ScreenEvent;
import app.event.StationEvent;
import app.events2.DataEvent;
import app.frota.IndicatorViewModel;
import app.ui.binding.IndicatorPagerBinding;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.base.BindingListAdapter;
import adapters.FragmentPagerAdapter;

import fragments.EventSourceA;
import app.ui.pages.PumpPageFragment;

import items.FuelItem;

import config.AppConfig;

import ui.base.BindingFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import prio.app.domain.models.Fuel;
import prio.app.domain.models.Pump;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;
import prio.app.presentation.view.activities.warnings.WarningForFenroTorUnavailableActivity;

public final class Step1EventHandler implements io.reactivex.functions.Consumer {
    /**
     * Fixed at construction; selects one branch in accept, and obj must then have that branch's
     * type or the cast throws ClassCastException.
     */
    public final int kind;
    public final FenroTorServiceFrotaStep1Activity activity;

    public Step1EventHandler(FenroTorServiceFrotaStep1Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        FenroTorServiceFrotaStep1Activity fenroTorServiceFrotaStep1Activity = this.activity;
        // Page index used by the refresh loops in the two tap branches.
        int index = 0;
        switch (this.kind) {
            case 0: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                int flag = FenroTorServiceFrotaStep1Activity.DEFAULT_FLAG;
                // Kinds 0, 2, 4 and 6 all do only this registration step.
                fenroTorServiceFrotaStep1Activity.addDisposable(disposable);
                return;
            }
            case 1: {
                ScreenEvent screenEvent = (ScreenEvent) obj;
                int flag = FenroTorServiceFrotaStep1Activity.DEFAULT_FLAG;
                fenroTorServiceFrotaStep1Activity.getClass();
                switch (screenEvent.screen) {
                    case PRIO_GO_STEP2_FROTA:
                        // Opens step two with request code 74 and keeps this activity alive,
                        // unlike the warning branch below.
                        fenroTorServiceFrotaStep1Activity.startActivityForResult(new Intent(fenroTorServiceFrotaStep1Activity, FenroTorServiceFrotaStep2Activity.class), 74);
                        return;
                    case PRIO_GO_WARNING_UNAVAILABLE:
                        int warningFlag = WarningForFenroTorUnavailableActivity.LAYOUT_ID;
                        fenroTorServiceFrotaStep1Activity.startActivity(new Intent(fenroTorServiceFrotaStep1Activity, WarningForFenroTorUnavailableActivity.class));
                        // Finishing here removes step one, so backing out of the warning does not
                        // return to it.
                        fenroTorServiceFrotaStep1Activity.finish();
                        return;
                    // Any other screen value is ignored.
                    default:
                        return;
                }
            }
            case 2: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                int flag = FenroTorServiceFrotaStep1Activity.DEFAULT_FLAG;
                fenroTorServiceFrotaStep1Activity.addDisposable(disposable);
                return;
            }
            case 3: {
                StationEvent stationEvent = (StationEvent) obj;
                int flag = FenroTorServiceFrotaStep1Activity.DEFAULT_FLAG;
                fenroTorServiceFrotaStep1Activity.getClass();
                DataEvent dataEvent = stationEvent.station;
                DataEvent dataReady = DataEvent.DATA_READY;
                // DATA_READY: build the pump pages from the view model's pageItems, one
                // PumpPageFragment per list.
                if (dataEvent.equals(dataReady)) {
                    fenroTorServiceFrotaStep1Activity.firstDialog = new FragmentPagerAdapter(fenroTorServiceFrotaStep1Activity.getSupportFragmentManager());
                    Iterator pages = ((IndicatorViewModel) fenroTorServiceFrotaStep1Activity.viewModel).pageItems.iterator();
                    // itemCount totals the items over all pages; page ends one past the last page
                    // number, so with 2 pages it ends at 3.
                    int itemCount = 0;
                    int page = 1;
                    while (pages.hasNext()) {
                        List list = (List) pages.next();
                        Fragment fragment = new PumpPageFragment();
                        Bundle bundle = new Bundle();
                        // The page's list is stored in the Bundle as Serializable, so that list
                        // object must be Serializable or this cast throws.
                        bundle.putSerializable("ARG_ITEM_LIST", (Serializable) list);
                        bundle.putInt("ARG_PAGE", page);
                        fragment.setArguments(bundle);
                        fenroTorServiceFrotaStep1Activity.firstDialog.addFragment(fragment);
                        itemCount += list.size();
                        page++;
                    }
                    // More than 3 items doubles the laid-out height of secondPager; for example, 5
                    // items spread across two pages triggers it.
                    if (itemCount > 3) {
                        ViewGroup.LayoutParams layoutParams = ((IndicatorPagerBinding) fenroTorServiceFrotaStep1Activity.binding).secondPager.getLayoutParams();
                        layoutParams.height *= 2;
                        ((IndicatorPagerBinding) fenroTorServiceFrotaStep1Activity.binding).secondPager.setLayoutParams(layoutParams);
                    }
                    ((IndicatorPagerBinding) fenroTorServiceFrotaStep1Activity.binding).secondPager.setAdapter(fenroTorServiceFrotaStep1Activity.firstDialog);
                    // page > 2 holds only with at least two pages; the indicator is then linked to
                    // the pager and shown (0 is View.VISIBLE), otherwise it is made invisible (4)
                    // so the layout keeps its space.
                    if (page > 2) {
                        ((IndicatorPagerBinding) fenroTorServiceFrotaStep1Activity.binding).secondIndicator.d(((IndicatorPagerBinding) fenroTorServiceFrotaStep1Activity.binding).secondPager);
                    }
                    ((IndicatorPagerBinding) fenroTorServiceFrotaStep1Activity.binding).secondIndicator.setVisibility(page > 2 ? 0 : 4);
                    // The fuel adapter starts empty and is filled by the UPDATE_PUMP_FUEL branch,
                    // which uses secondDialog without a null check, so DATA_READY must have run
                    // before it.
                    fenroTorServiceFrotaStep1Activity.secondDialog = new FragmentPagerAdapter(fenroTorServiceFrotaStep1Activity.getSupportFragmentManager());
                    ((IndicatorPagerBinding) fenroTorServiceFrotaStep1Activity.binding).firstPager.setAdapter(fenroTorServiceFrotaStep1Activity.secondDialog);
                    return;
                }
                // UPDATE_PUMP_FUEL: rebuild the fuel pages for the pump at stationEvent.position.
                if (stationEvent.station.equals(DataEvent.UPDATE_PUMP_FUEL)) {
                    FragmentPagerAdapter fuelPagerAdapter = fenroTorServiceFrotaStep1Activity.secondDialog;
                    // updatesEnabled stays false from here until after notifyChanged below,
                    // bracketing the rebuild and all the page additions.
                    fuelPagerAdapter.updatesEnabled = false;
                    fuelPagerAdapter.rebuild();
                    IndicatorViewModel viewModel = (IndicatorViewModel) fenroTorServiceFrotaStep1Activity.viewModel;
                    int pumpPosition = stationEvent.position;
                    viewModel.getClass();
                    ArrayList arrayList = new ArrayList();
                    Set set = (Set) viewModel.fuelsByPump.get(pumpPosition);
                    // Throws if the view model holds no fuel set for this pump position.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(set);
                    Iterator fuels = set.iterator();
                    while (fuels.hasNext()) {
                        Fuel fuel = (Fuel) fuels.next();
                        int itemFlag = FuelItem.DEFAULT_FLAG;
                        arrayList.add(FuelMapper.map(fuel));
                    }
                    Iterator fuelItems = arrayList.iterator();
                    AppConfig appConfig = (AppConfig) viewModel.config;
                    appConfig.getClass();
                    // Fuel pages are numbered from 1
                    int page = 1;
                    // Three fuels per page: 7 fuels give chunks of 3, 3 and 1 on pages 1 to 3, and
                    // page ends at 4.
                    for (List chunk : AppConfig.chunked(3, (Iterator<? extends Object>) fuelItems)) {
                        fenroTorServiceFrotaStep1Activity.secondDialog.addFragment(EventSourceA.create(page, chunk, false));
                        page++;
                    }
                    // Same indicator rule as for the pump pager: shown only when there are two or
                    // more fuel pages.
                    if (page > 2) {
                        ((IndicatorPagerBinding) fenroTorServiceFrotaStep1Activity.binding).firstIndicator.d(((IndicatorPagerBinding) fenroTorServiceFrotaStep1Activity.binding).firstPager);
                    }
                    ((IndicatorPagerBinding) fenroTorServiceFrotaStep1Activity.binding).firstIndicator.setVisibility(page > 2 ? 0 : 4);
                    fenroTorServiceFrotaStep1Activity.secondDialog.notifyChanged();
                    fenroTorServiceFrotaStep1Activity.secondDialog.updatesEnabled = true;
                    IndicatorViewModel stateViewModel = (IndicatorViewModel) fenroTorServiceFrotaStep1Activity.viewModel;
                    String fuelId = stateViewModel.selectedFuelId;
                    if (fuelId != null) {
                        fuelId.equals(null);
                    }
                    // A new fuel list makes the old fuel choice meaningless, so the selection is
                    // cleared before the state is published.
                    stateViewModel.selectedFuelId = null;
                    stateViewModel.publishState();
                    return;
                }
                return;
            }
            case 4: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                int flag = FenroTorServiceFrotaStep1Activity.DEFAULT_FLAG;
                fenroTorServiceFrotaStep1Activity.addDisposable(disposable);
                return;
            }
            case 5: {
                // pair.first is the tapped Pump and pair.second its 1-based page number.
                Pair pair = (Pair) obj;
                int flag = FenroTorServiceFrotaStep1Activity.DEFAULT_FLAG;
                IndicatorViewModel viewModel = (IndicatorViewModel) fenroTorServiceFrotaStep1Activity.viewModel;
                Pump pump = (Pump) pair.first;
                String name = pump.getName();
                int number = pump.getNumber();
                // Tapping a different pump, or one numbered -1, selects it; tapping the pump that
                // is already selected deselects it.
                if (number == -1 || viewModel.selectedPumpNumber != number) {
                    viewModel.selectedPumpNumber = number;
                    viewModel.selectedPumpName = name;
                    // Fuels are reloaded only when the pump differs from the one last selected.
                    // Deselecting leaves previousPumpNumber untouched, so reselecting the same
                    // pump keeps the current fuel pages.
                    if (number != viewModel.previousPumpNumber) {
                        // Posted through the view model's eventConsumer, with the pump number as
                        // the event position.
                        viewModel.eventConsumer.accept(new StationEvent(DataEvent.UPDATE_PUMP_FUEL, number));
                    }
                    viewModel.previousPumpNumber = viewModel.selectedPumpNumber;
                } else {
                    // -1 together with an empty name marks that no pump is selected.
                    viewModel.selectedPumpNumber = -1;
                    viewModel.selectedPumpName = "";
                }
                viewModel.publishState();
                // Refreshes every pump page except the tapped one, whose index is pair.second - 1;
                // with pair.second = 2, index 1 is skipped. Each page must be a BindingFragment,
                // and pages whose adapter is still null are passed over.
                while (index < fenroTorServiceFrotaStep1Activity.firstDialog.fragments.size()) {
                    if (((Integer) pair.second).intValue() - 1 != index) {
                        BindingListAdapter bindingListAdapter = ((BindingFragment) fenroTorServiceFrotaStep1Activity.firstDialog.getItem(index)).adapter;
                        if (bindingListAdapter != null) {
                            bindingListAdapter.refresh();
                        }
                    }
                    index++;
                }
                return;
            }
            case 6: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                int flag = FenroTorServiceFrotaStep1Activity.DEFAULT_FLAG;
                fenroTorServiceFrotaStep1Activity.addDisposable(disposable);
                return;
            }
            default: {
                Pair pair = (Pair) obj;
                int flag = FenroTorServiceFrotaStep1Activity.DEFAULT_FLAG;
                IndicatorViewModel viewModel = (IndicatorViewModel) fenroTorServiceFrotaStep1Activity.viewModel;
                String id = ((Fuel) pair.first).getId();
                String selectedId = viewModel.selectedFuelId;
                // Tapping a fuel other than the selected one selects it; tapping the selected fuel
                // again clears the choice to null.
                if (selectedId == null || !selectedId.equals(id)) {
                    viewModel.selectedFuelId = id;
                } else {
                    viewModel.selectedFuelId = null;
                }
                viewModel.publishState();
                // Same refresh rule as for pumps, applied to the fuel pages.
                while (index < fenroTorServiceFrotaStep1Activity.secondDialog.fragments.size()) {
                    if (((Integer) pair.second).intValue() - 1 != index) {
                        BindingListAdapter bindingListAdapter = ((BindingFragment) fenroTorServiceFrotaStep1Activity.secondDialog.getItem(index)).adapter;
                        if (bindingListAdapter != null) {
                            bindingListAdapter.refresh();
                        }
                    }
                    index++;
                }
                return;
            }
        }
    }
}
