/*
 * Lists the receipts of one month. onPreCreate reads the month, fleet flag and category filter
 * from the Intent. bindViewModel hands these to a TourPagingViewModel and loads page 0 of that
 * month. setupViews titles the toolbar with the capitalised month name and attaches a
 * ReceiptAdapter over the view model's observable fields, plus a MonthListScrollListener that
 * watches scrolling through the layout manager. dateFormatter and monthFormat are read in
 * setupViews, so they must be non-null before it runs.
 */
package prio.app.presentation.view.activities.consumptions;

import app.ui.items.ReceiptAdapter;

import bindings.LottieListBinding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.threeten.bp.format.DateTimeFormatter;

import app.map.BaseObservableViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.presentation.tour2.BaseToolbarActivity;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import viewmodels.TourPagingViewModel;

import app.receipts.ReceiptFilter;

import app.consumptions.DispatchListener;
import app.consumptions.MonthListScrollListener;

import prio.app.R;

public class MonthConsumptionsActivity extends BaseToolbarActivity {

    public static final int DEFAULT = 0;

    public DateTimeFormatter dateFormatter;
    public SimpleDateFormat monthFormat;
    public int month;
    public boolean isFrota;
    public ReceiptFilter filter;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final void onPreCreate() {
        // -1 marks "no month". setupViews then keeps the default title, and loadPage still
        // receives -1.
        month = getIntent().getIntExtra("EXTRA_FOR_MONTH", -1);
        isFrota = getIntent().getBooleanExtra("EXTRA_FOR_IS_FROTA", false);
        // getSerializableExtra returns null when the extra is absent, so pageData may be null.
        filter = (ReceiptFilter) getIntent().getSerializableExtra("EXTRA_FOR_CATEGORY");
    }

    @Override
    public final int getTitleRes() {
        return R.string.summaries_title;
    }

    @Override
    public final void bindViewModel(ViewDataBinding dataBinding, BaseObservableViewModel baseViewModel) {
        LottieListBinding binding = (LottieListBinding) dataBinding;
        TourPagingViewModel viewModel = (TourPagingViewModel) baseViewModel;
        viewModel.isFrota = isFrota;
        viewModel.pageData = filter;
        // Page 0 is the first page; later pages come through the scroll listener.
        viewModel.loadPage(month, 0);
        binding.setAnimationModel(viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding dataBinding) {
        LottieListBinding binding = (LottieListBinding) dataBinding;
        // The day is set to 1 before the month so a long current day cannot roll over. On the
        // 31st, setting April (30 days) would otherwise land on 1 May in the lenient Calendar.
        // Months are 1-based here and 0-based in Calendar, so month 4 becomes 3, which is April.
        if (month > -1) {
            Calendar calendar  = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month-1);
            String monthString = monthFormat.format(calendar.getTime());
            // Only the first character is upper-cased, so "april" becomes "April", and the result
            // fills the format slot of the summary title.
            String text = String.format(getString(R.string.consumption_summary_title),
                    Character.toUpperCase(monthString.charAt(0)) + monthString.substring(1));
            // The toolbar may not exist for this layout, in which case the title is skipped.
            if (toolbar != null) {
                toolbar.setTitle(text);
            }
        }
        ReceiptAdapter adapter = new ReceiptAdapter(isFrota, ((TourPagingViewModel) viewModel).observableFields,
                dateFormatter, new DispatchListener(0, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The manager is read back from the RecyclerView, so the scroll listener gets the same
        // instance set just above.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        binding.recyclerView.addOnScrollListener(new MonthListScrollListener(this, layoutManager, binding));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_base_tour;
    }


}
