/*
 * A page is built through newInstance or withArguments, which store its model, position and button
 * flag in its arguments. Every later read goes through requireArguments, so a page made without
 * them throws. The position fixes the page's stretch of the animation. onCreateView binds the
 * model through the injected view model, and play fades the page in and may let the view model
 * show the button. The first page plays itself in onResume; other pages play only when something
 * calls play.
 */
package ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.events.EventRelays;
import app.events.MessagePresenter;
import app.presentation.tour.TourViewModel;
import app.ui.binding.TourItemBinding;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import prio.app.R;
import prio.app.presentation.model.TourModel;

/**
 * One page of a tour pager: shows its TourModel and covers one stretch of the tour's animation.
 * Each page takes PAGE_DURATION of the animation, in page order.
 */
public class TourPage extends Fragment implements TourItem {
    /**
     * Length of one page's stretch; each position moves the start on by this much.
     */
    public static final int PAGE_DURATION = 2000;
    public static final String ARG_MODEL = "tour_model";
    public static final String ARG_POSITION = "tour_position";
    public static final String ARG_SHOW_BUTTON = "tour_show_button";

    public DispatchingAndroidInjector activityMap;
    public EventRelays eventRelays;
    public MessagePresenter presenter;
    public TourViewModel tourViewModel;
    public TourItemBinding binding;

    public static TourPage newInstance(TourModel model, int position, boolean showButton) {
        return withArguments(new TourPage(), model, position, showButton);
    }

    /** Gives a page (of any tour page class) its model, position and button flag. */
    public static TourPage withArguments(TourPage page, TourModel model, int position, boolean showButton) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        args.putInt(ARG_POSITION, position);
        args.putBoolean(ARG_SHOW_BUTTON, showButton);
        // Arguments are set while the page is made, before it is added, because setArguments is
        // refused once the fragment's state is saved.
        page.setArguments(args);
        return page;
    }

    @Override
    public void onAttach(Context context) {
        // Each tour's injector binds its pages (the app tour's own page classes, the plain page of the
        // other tours), which get the page's view model (its texts and action button) there.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public final TourModel getModel() {
        return (TourModel) requireArguments().getParcelable(ARG_MODEL);
    }

    @Override
    public int getStart() {
        // Example: position 2 gives a start of 4000 and, through getEnd, an end of 6000.
        return requireArguments().getInt(ARG_POSITION) * PAGE_DURATION;
    }

    @Override
    public int getEnd() {
        return getStart() + PAGE_DURATION;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tour, container, false);
        TourModel model = getModel();
        // The action button shows only when the tour asks for it and the page has a label (play).
        if (!requireArguments().getBoolean(ARG_SHOW_BUTTON)) {
            // The label is cleared on the model this call read. With an empty label, play never
            // calls maybeFinish.
            model.actionButtonLabel = "";
        }
        // Without an injected view model, the binding is left without one.
        if (this.tourViewModel != null) {
            // The model is put on the view model before the binding receives it, so the layout
            // reads this page's tour.
            this.tourViewModel.currentTour = model;
            this.binding.setViewModel(this.tourViewModel);
        }
        return this.binding.getRoot();
    }

    /**
     * Shows the page when the pager settles on it: it fades in, and its view model, now loaded,
     * shows the page's action button (maybeFinish) when the tour asks for it and the page has a label.
     */
    public void play() {
        View view = getView();
        if (view != null) {
            // Alpha is reset to 0 first, so the 300 ms fade always starts from fully transparent.
            view.setAlpha(0.0f);
            view.animate().alpha(1.0f).setDuration(300L).start();
        }
        // Example: with the flag true and a non-empty label, loaded becomes true and then
        // maybeFinish runs; with the flag false, or an empty label, the view model is left alone.
        if (this.tourViewModel != null && requireArguments().getBoolean(ARG_SHOW_BUTTON)
                && !android.text.TextUtils.isEmpty(getModel().actionButtonLabel)) {
            this.tourViewModel.loaded = true;
            this.tourViewModel.maybeFinish();
        }
    }

    /** The first page shows as the tour opens, which no page change selects: it plays then. */
    @Override
    public void onResume() {
        super.onResume();
        // Only position 0 plays here; pages at other positions wait for a play call.
        if (requireArguments().getInt(ARG_POSITION) == 0) {
            play();
        }
    }
}
