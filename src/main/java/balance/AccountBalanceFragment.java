/*
 * Fragment that binds ProfileViewModel2 into the profile layout, tells it from the EXTRA_IS_FROTA
 * argument which account to show, and draws a twelve-bar chart of monthly totals. bindData sets
 * the view model's state first. setupViews then subscribes the chart to resultLiveData and starts
 * a YearConsumptionLoader for the current year.
 */
package balance;

import java.time.LocalDate;
import java.util.List;

import app.account.AccountType;
import app.consumption.ProfileViewModel2;
import app.consumption.YearConsumptionLoader;
import app.ui.binding.ConsumptionBinding;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import prio.app.R;
import prio.app.common.models.Optional;
import prio.app.domain.models.MonthReceipts;

import ui.base.BaseFragment;

/**
 * The profile's tab of a personal or fleet account (argument EXTRA_IS_FROTA tells which); its view
 * model is injected. It shows the user's labels, this year's consumption of that account (its
 * totals, kilometres and a bar a month in the chart) and the account's payment methods.
 */
public class AccountBalanceFragment extends BaseFragment<ConsumptionBinding, ProfileViewModel2> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_normal;
    }

    @Override
    public void bindData(ConsumptionBinding binding, ProfileViewModel2 viewModel) {
        binding.setItem(viewModel);
        // A missing argument reads as false, so the fragment falls back to the personal account.
        // Both writes read the same flag, so profileFlow and the account type always agree.
        viewModel.profileFlow.setValue(requireArguments().getBoolean("EXTRA_IS_FROTA"));
        viewModel.userOptionalState.setValue(Optional.of(requireArguments().getBoolean("EXTRA_IS_FROTA") ? AccountType.FROTA_CARD : AccountType.PERSONAL_ACCOUNT));
    }

    @Override
    public void setupViews(ConsumptionBinding binding) {
        // A month without consumption stands at 0; January is at x 0.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), months -> {
            float[] totals = new float[12];
            for (Object month : (List<?>) ((Optional<?>) months).getValue()) {
                // Each receipt's month (1 to 12) picks its slot: March with total 40.5 sets
                // totals[2] to 40.5. A later receipt for the same month overwrites the earlier
                // one, and a month outside 1 to 12 throws.
                totals[((MonthReceipts) month).getMonth() - 1] = ((MonthReceipts) month).getTotalValue();
            }
            List<BarEntry> bars = new java.util.ArrayList<>();
            for (int month = 0; month < 12; month++) {
                bars.add(new BarEntry(month, totals[month]));
            }
            // A fresh data set replaces the chart's data on every emission, so bars never pile up
            // across updates.
            binding.chart.setData(new BarData(new BarDataSet(bars, "")));
        });
        // The year comes from the device clock when the views are set up.
        new YearConsumptionLoader(viewModel, LocalDate.now().getYear()).start();
    }
}
