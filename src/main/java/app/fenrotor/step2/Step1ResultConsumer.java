/*
 * Drives the step 1 screen of the personal service flow, where the user picks a pump and then a
 * fuel; each instance is bound to one kind. Kinds 0, 2, 4, 6 and 8 register Disposables with the
 * activity's stop group, and kind 1 navigates. Kind 3 builds the pump pager and rebuilds the fuel
 * pager. Kinds 5 and 7 toggle pump and fuel selection held in FenroTorPersonalViewModel, and any
 * other kind asks whether to restart the process. The selection ids live in the view model, and
 * each selection change ends with a refreshState call on it.
 */
package app.fenrotor.step2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.event.ScreenEvent;
import app.event.StationEvent;
import app.events2.DataEvent;
import app.mappers.FuelMapper;
import app.presentation.home.PersonalTransactionAction;
import app.presentation.home.FenroTorPersonalViewModel;
import app.presentation.home.RestartFenroTorProcessDialogParams;
import app.ui.adapters.FragmentListPagerAdapter;
import app.ui.adapters.SelectableItemAdapter;
import app.ui.binding.FenroTorStep1Binding;
import app.ui.dialogs.DialogActionListener;
import app.ui.fragments.SelectablePageFragment;
import app.telladex.DialogDismissListener;
import app.ui.pages.FuelPageFragment;
import app.ui.pages.PumpPageFragment;
import app.util.ListChunker;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import prio.app.domain.models.Fuel;
import prio.app.domain.models.Pump;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.app.presentation.view.activities.warnings.WarningForFenroTorUnavailableActivity;

public final class Step1ResultConsumer implements io.reactivex.functions.Consumer {
    public final FenroTorServiceStep1Activity activity;
    public final int kind;

    public Step1ResultConsumer(FenroTorServiceStep1Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        FenroTorServiceStep1Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.addStopDisposable((io.reactivex.disposables.Disposable) value);
                return;
            case 1: {
                ScreenEvent event = (ScreenEvent) value;
                switch (event.target) {
                    case PRIO_GO_STEP2:
                        // isActiveStep is cleared before step 2 opens under request code 73.
                        activity.isActiveStep = false;
                        activity.startActivityForResult(new Intent(activity, FenroTorServiceStep2Activity.class), 73);
                        break;
                    case PRIO_GO_WARNING_UNAVAILABLE:
                        activity.startActivity(new Intent(activity, WarningForFenroTorUnavailableActivity.class));
                        activity.finish();
                        break;
                    case PRIO_GO_SUPPLY_EDIT_DONE:
                        // Reports RESULT_OK to the screen that opened step 1 for a result, such as
                        // the resume screen's edit path, then closes step 1.
                        activity.setResult(-1);
                        activity.finish();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 2:
                activity.addStopDisposable((io.reactivex.disposables.Disposable) value);
                return;
            case 3: {
                StationEvent event = (StationEvent) value;
                if (event.type.equals(DataEvent.DATA_READY)) {
                    // On DATA_READY a new pump adapter is built with one PumpPageFragment per
                    // entry in the view model's pumpPages. Each fragment gets its pump list and a
                    // 1-based page number.
                    activity.pumpsAdapter = new FragmentListPagerAdapter(activity.getSupportFragmentManager());
                    int itemCount = 0;
                    int page = 1;
                    for (List pumps : (ArrayList<List>) ((FenroTorPersonalViewModel) activity.viewModel).pumpPages) {
                        FragmentListPagerAdapter pumpsAdapter = activity.pumpsAdapter;
                        Fragment fragment = new PumpPageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ARG_ITEM_LIST", (Serializable) pumps);
                        bundle.putInt("ARG_PAGE", page);
                        fragment.setArguments(bundle);
                        pumpsAdapter.addFragment(fragment);
                        // itemCount sums the pumps over all pages, and page ends one past the page
                        // count. Pages [[1,2,3],[4,5]] give itemCount 5 and page 3.
                        itemCount += pumps.size();
                        page++;
                    }
                    // More than three pumps: double the pager height
                    if (itemCount > 3) {
                        ViewGroup.LayoutParams layoutParams = ((FenroTorStep1Binding) activity.binding).pumpsPager.getLayoutParams();
                        // The height is multiplied on the pager's current params, which are then
                        // set back so the new height takes effect.
                        layoutParams.height *= 2;
                        ((FenroTorStep1Binding) activity.binding).pumpsPager.setLayoutParams(layoutParams);
                    }
                    ((FenroTorStep1Binding) activity.binding).pumpsPager.setAdapter(activity.pumpsAdapter);
                    // page > 2 means at least two pages. Only then is the indicator bound to the
                    // pager, and the visibility line below shows it only in that case.
                    if (page > 2) {
                        FenroTorStep1Binding binding = (FenroTorStep1Binding) activity.binding;
                        binding.pumpsIndicator.d(binding.pumpsPager);
                    }
                    ((FenroTorStep1Binding) activity.binding).pumpsIndicator.setVisibility(page <= 2 ? 4 : 0);
                    // The fuel pager starts with an empty adapter. The UPDATE_PUMP_FUEL branch
                    // below reuses this same adapter, so it relies on DATA_READY having run first.
                    FragmentListPagerAdapter fuelsAdapter = activity.fuelsAdapter = new FragmentListPagerAdapter(activity.getSupportFragmentManager());
                    ((FenroTorStep1Binding) activity.binding).fuelsPager.setAdapter(fuelsAdapter);
                } else {
                    DataEvent updatePumpFuel = DataEvent.UPDATE_PUMP_FUEL;
                    if (event.type.equals(updatePumpFuel)) {
                        FragmentListPagerAdapter fuelsAdapter = activity.fuelsAdapter;
                        // autoNotify stays false for the whole rebuild and is set back to true
                        // only after the h() call below.
                        fuelsAdapter.autoNotify = false;
                        fuelsAdapter.clearFragments();
                        FenroTorPersonalViewModel viewModel = (FenroTorPersonalViewModel) activity.viewModel;
                        ArrayList items = new ArrayList<>();
                        Object pumpFuels = viewModel.fuelsByPump.get(event.payload);
                        // Case 5 sends the pump number as the payload; a pump with no entry in
                        // fuelsByPump throws here.
                        Intrinsics.checkNotNull(pumpFuels);
                        for (Fuel fuel : (Set<Fuel>) pumpFuels) {
                            items.add(FuelMapper.toItem(fuel));
                        }
                        Iterator iterator = items.iterator();
                        int page = 1;
                        // Fuels are split into pages of three. Seven fuels give pages of 3, 3 and
                        // 1, leaving page at 4, so the indicator is bound and shown.
                        for (List fuels : (ArrayList<List>) ListChunker.chunk(3, iterator)) {
                            activity.fuelsAdapter.addFragment(FuelPageFragment.newInstance(page, fuels, true));
                            page++;
                        }
                        if (page > 2) {
                            FenroTorStep1Binding binding = (FenroTorStep1Binding) activity.binding;
                            binding.fuelsIndicator.d(binding.fuelsPager);
                        }
                        ((FenroTorStep1Binding) activity.binding).fuelsIndicator.setVisibility(page <= 2 ? 4 : 0);
                        activity.fuelsAdapter.h();
                        activity.fuelsAdapter.autoNotify = true;
                        FenroTorPersonalViewModel currentViewModel = (FenroTorPersonalViewModel) activity.viewModel;
                        String previousFuelId = currentViewModel.selectedFuelId;
                        if (previousFuelId != null) {
                            previousFuelId.equals(null);
                        }
                        // Each rebuilt fuel list starts with no fuel selected, and refreshState
                        // then runs on that cleared state.
                        currentViewModel.selectedFuelId = null;
                        currentViewModel.refreshState();
                    }
                }
                return;
            }
            case 4:
                activity.addStopDisposable((io.reactivex.disposables.Disposable) value);
                return;
            case 5: {
                // The Pair holds the tapped Pump and the 1-based number of the page it sits on.
                Pair pair = (Pair) value;
                FenroTorPersonalViewModel viewModel = (FenroTorPersonalViewModel) activity.viewModel;
                String name = ((Pump) pair.first).getName();
                int number = ((Pump) pair.first).getNumber();
                // Tapping the selected pump again clears the selection
                if (number != -1 && viewModel.selectedPumpNumber == number) {
                    viewModel.selectedPumpNumber = -1;
                    viewModel.selectedPumpName = "";
                } else {
                    viewModel.selectedPumpNumber = number;
                    viewModel.selectedPumpName = name;
                    // An UPDATE_PUMP_FUEL event is posted only when the pump differs from the last
                    // one selected. The clearing branch leaves lastPumpNumber alone, so tapping
                    // pump 4 again after clearing it sends no event.
                    if (number != viewModel.lastPumpNumber) {
                        StationEvent stationEvent = new StationEvent(DataEvent.UPDATE_PUMP_FUEL, number);
                        viewModel.stationEvents.accept(stationEvent);
                    }
                    viewModel.lastPumpNumber = viewModel.selectedPumpNumber;
                }
                viewModel.refreshState();
                // Selection is cleared on every pump page except the tapped one, so a tap on page
                // 2 skips index 1. Pages whose itemsAdapter is null are skipped.
                for (int i = 0; i < activity.pumpsAdapter.fragments.size(); i++) {
                    if (((Integer) pair.second).intValue() - 1 != i) {
                        SelectableItemAdapter itemsAdapter = ((SelectablePageFragment) activity.pumpsAdapter.n(i)).itemsAdapter;
                        if (itemsAdapter != null) {
                            itemsAdapter.clearSelection();
                        }
                    }
                }
                return;
            }
            case 6:
                activity.addStopDisposable((io.reactivex.disposables.Disposable) value);
                return;
            case 7: {
                Pair pair = (Pair) value;
                FenroTorPersonalViewModel viewModel = (FenroTorPersonalViewModel) activity.viewModel;
                String id = ((Fuel) pair.first).getId();
                String selectedFuelId = viewModel.selectedFuelId;
                // Tapping the selected fuel again clears the selection
                viewModel.selectedFuelId = selectedFuelId == null || !selectedFuelId.equals(id) ? id : null;
                viewModel.refreshState();
                // Same page rule as for pumps: fuel pages other than the tapped one lose their
                // selection.
                for (int i = 0; i < activity.fuelsAdapter.fragments.size(); i++) {
                    if (((Integer) pair.second).intValue() - 1 != i) {
                        SelectableItemAdapter itemsAdapter = ((SelectablePageFragment) activity.fuelsAdapter.n(i)).itemsAdapter;
                        if (itemsAdapter != null) {
                            itemsAdapter.clearSelection();
                        }
                    }
                }
                return;
            }
            case 8:
                activity.addStopDisposable((io.reactivex.disposables.Disposable) value);
                return;
            default: {
                RestartFenroTorProcessDialogParams params = (RestartFenroTorProcessDialogParams) value;
                PersonalTransactionAction restartAction = params.restartAction;
                // Asks whether to restart the process. The positive button runs restartAction, the
                // negative button runs params.cancelAction, and the neutral button gets a
                // DialogDismissListener. The theme, text and listener kind numbers are passed
                // through as they are.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, 2131951645);
                builder.setMessage(2131886273);
                builder.setPositiveButton(2131886276, new DialogActionListener(5, restartAction));
                builder.setNegativeButton(2131886274, new DialogActionListener(6, params.cancelAction));
                DialogDismissListener dismissListener = new DialogDismissListener(2);
                builder.setNeutralButton(2131886275, dismissListener);
                builder.create().show();
            }
        }
    }
}
