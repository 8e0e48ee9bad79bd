/*
 * Base for data-bound screens with an optional toolbar. onCreate injects the fields, sets the
 * window transitions and the open animation, inflates and binds the layout. It then calls
 * bindViewModel, onCompatAnimationSetup (only when the intent asks for it), setupViews and
 * observeErrors, in that order. onStart subscribes to the uiObservables relays and to
 * lifecycleObservables' debounced dismissRelay, runs the onSubscribe hook and only then starts the
 * view model. Subscriptions live in three CompositeDisposable sets: pauseDisposables and
 * stopDisposables are cleared in onStop, and destroyDisposables in onDestroy after the view
 * model's onCleared. finish plays the close animation held in navigationState.
 */
package app.presentation.tour2;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import dagger.android.DispatchingAndroidInjector;

import app.coupon.barcode.ClickDispatcher;
import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.messages.DialogPresenter;
import app.payment2.MultiFunction;
import resources.ResourcesProvider;
import style.DefaultPresenterFactory;
import app.transitions.NoTransitionBounds;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import prio.app.R;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentDriverDataStep2Activity;

public abstract class BaseToolbarActivity<B extends ViewDataBinding, VM extends BaseObservableViewModel> extends androidx.appcompat.app.AppCompatActivity implements dagger.android.HasAndroidInjector {
    /** The screens' callbacks read it before they touch their screen; screens start at index 0. */
    public static final int INITIAL_INDEX = 0;
    /**
     * Injected value; onCreate copies it into appConfig right after injection, so appConfig stays
     * null until then.
     */
    public config.AppConfig preferences;
    /** The same screen helper, under the name most screens use; set once the screen is injected. */
    public config.AppConfig appConfig;
    /** The screen's navigation events as the fuelling screens read them (its message presenter; actions are its ScreenEvents); set with appConfig. */
    public MessagePresenter baseViewModel;
    public EventRelays uiActions;
    public ResourcesProvider analytics;
    /**
     * Source of the relays subscribed in onStart and observeErrors, and the target of logError's
     * toasts.
     */
    public MessagePresenter uiObservables;
    public DispatchingAndroidInjector androidInjector;
    /**
     * Supplies dismissRelay, which onStart debounces before subscribing.
     */
    public ListenerDispatcher lifecycleObservables;
    public DialogPresenter uiMessages;
    /**
     * Holds subscriptions that last until onDestroy; addDisposable adds to it, and onDestroy
     * clears it after the view model's onCleared.
     */
    public final io.reactivex.disposables.CompositeDisposable destroyDisposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Cleared in onStop; addStopDisposable adds to it, so anything added during a start ends at
     * the next stop.
     */
    public final io.reactivex.disposables.CompositeDisposable stopDisposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Cleared in onStop, just before stopDisposables.
     */
    public final io.reactivex.disposables.CompositeDisposable pauseDisposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Set only by setupToolbar when the layout holds an R.id.toolbar view; while it is null,
     * updateNavigationIcon does nothing.
     */
    public Toolbar toolbar;
    /**
     * Set in onCreate from the content view bound with getLayoutRes(); null before that.
     */
    public B binding;
    /**
     * onBackPressed reads this without a null check, while onStart, onStop and onDestroy check it,
     * so a back press needs it set.
     */
    public VM viewModel;
    /**
     * The animations chosen by defaultNavigation() in onCreate; finish reads its close pair.
     */
    public Bounds navigationState;

    /**
     * The new flag is added and the other one of the pair is cleared, so each call leaves only the
     * requested mode's flag set.
     */
    public final void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            getWindow().addFlags(1024);
            getWindow().clearFlags(2048);
        } else {
            getWindow().addFlags(2048);
            getWindow().clearFlags(1024);
        }
    }

    @Override
    public final DispatchingAndroidInjector androidInjector() {
        return this.androidInjector;
    }

    @Override
    public final void finish() {
        super.finish();
        if (this.navigationState instanceof NoTransitionBounds) {
            return;
        }
        Bounds bounds = this.navigationState;
        overridePendingTransition(bounds.closeEnterAnim, bounds.closeExitAnim);
    }

    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        this.destroyDisposables.add(disposable);
    }

    public final void addStopDisposable(io.reactivex.disposables.Disposable disposable) {
        this.stopDisposables.add(disposable);
    }

    /**
     * Shows the icon from getNavigationIconRes() or removes it. The listener from
     * createNavigationClickListener() is installed either way, so a hidden icon still leaves a
     * listener set.
     */
    public final void updateNavigationIcon(boolean show) {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            if (show) {
                toolbar.setNavigationIcon(getNavigationIconRes());
            } else {
                toolbar.setNavigationIcon((Drawable) null);
            }
            this.toolbar.setNavigationOnClickListener(createNavigationClickListener());
        }
    }

    /**
     * Subclasses override this to pick other animations; returning a NoTransitionBounds skips
     * overridePendingTransition in both onCreate and finish.
     */
    public Bounds defaultNavigation() {
        return new DefaultPresenterFactory(0, 0, 0, 0);
    }

    /**
     * Hook run in onCreate after the window transitions are set but before defaultNavigation() and
     * super.onCreate, so no view or binding exists yet.
     */
    public void onPreCreate() {
    }

    /**
     * setupToolbar calls this twice, once to test for null and once to install the result, so an
     * override should build an equivalent listener on each call. Null leaves the toolbar without
     * one.
     */
    public androidx.appcompat.widget.Toolbar.OnMenuItemClickListener createMenuItemClickListener() {
        return null;
    }

    /**
     * Values of zero or below, like this -1 default, make setupToolbar inflate no menu.
     */
    public int getMenuRes() {
        return -1;
    }

    /**
     * Default handler for the toolbar's navigation icon; updateNavigationIcon asks for a fresh one
     * on each call.
     */
    public View.OnClickListener createNavigationClickListener() {
        return new ClickDispatcher(23, this);
    }

    @Override
    public void onBackPressed() {
        if (this.viewModel.progressVisibility != 0 || (this instanceof WebViewActivityBase)) {
            super.onBackPressed();
        }
    }

    /** A picture picked for the screen's showHolder goes on to the callback waiting for it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.uiMessages != null) {
            this.uiMessages.onPictureResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection must come first: every injected field below, including preferences and
        // uiObservables, is null until it runs.
        dagger.android.AndroidInjection.inject(this);
        // Copies the injected helpers into the alias fields that other screens read.
        this.appConfig = this.preferences;
        this.baseViewModel = this.uiObservables;
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        System.out.println("_lifecycle: " + getClass().getSimpleName());
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        // The system bar backgrounds are excluded, so they are not animated with the rest of the
        // window on enter and exit.
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.excludeTarget(android.R.id.statusBarBackground, true);
        autoTransition.excludeTarget(android.R.id.navigationBarBackground, true);
        getWindow().setEnterTransition(autoTransition);
        getWindow().setExitTransition(autoTransition);
        onPreCreate();
        // defaultNavigation() runs after onPreCreate, so a subclass can prepare what it needs
        // there; the open animation is overridden before super.onCreate.
        Bounds defaultNavigation = defaultNavigation();
        this.navigationState = defaultNavigation;
        if (!(defaultNavigation instanceof NoTransitionBounds)) {
            overridePendingTransition(defaultNavigation.openEnterAnim, defaultNavigation.openExitAnim);
        }
        super.onCreate(bundle);
        int layoutRes = getLayoutRes();
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // The layout is set as content first, then bound from the content view with the same
        // layout id.
        setContentView(layoutRes);
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup v2 = (ViewGroup) contentView;

        B bundle2 = (B) DataBindingUtil.a(v2, 0, layoutRes);
        this.binding = bundle2;
        bundle2.N(this);
        getWindow().setSoftInputMode(3);
        View focusListener = this.binding.q;
        MultiFunction requestFocus = new MultiFunction(29);
        ViewCompat.setOnApplyWindowInsetsListener(focusListener, requestFocus);
        // A layout without an R.id.toolbar view gives null here, which setupToolbar ignores.
        setupToolbar((Toolbar) this.binding.q.findViewById(R.id.toolbar));
        // bindViewModel runs before setupViews, so code in setupViews can rely on the binding
        // already holding the view model.
        bindViewModel(this.binding, this.viewModel);
        Intent intent = getIntent();
        // A missing intent and a missing extra both count as false, so onCompatAnimationSetup runs
        // only when the launching intent set use_compat_animation to true.
        if (intent != null && intent.getBooleanExtra("use_compat_animation", false)) {
            onCompatAnimationSetup(this.binding);
        }
        setupViews(this.binding);
        // The picker subscription is made once here rather than in onStart, so it is not repeated
        // on each start.
        observeErrors();
    }

    public abstract void bindViewModel(B activityBinding, VM viewModel);

    public abstract void setupViews(B binding);

    @Override
    public void onDestroy() {
        // The view model's onCleared runs before destroyDisposables is cleared, and both run
        // before super.onDestroy.
        BaseObservableViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCleared();
        }
        this.destroyDisposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Every relay uses the same on-subscribe consumer (kind 2). The subscriptions are
        // recreated on each start and disposed in onStop.
        io.reactivex.Observable doOnSubscribe2 = this.uiObservables.closeRelay.doOnSubscribe(new EventConsumer(this, 2));
        doOnSubscribe2.subscribe(new EventConsumer(this, 6));

        io.reactivex.Observable doOnSubscribe3 = this.uiObservables.toastRelay.doOnSubscribe(new EventConsumer(this, 2));
        doOnSubscribe3.subscribe(new EventConsumer(this, 7));

        io.reactivex.Observable doOnSubscribe4 = this.uiObservables.alertRelay.doOnSubscribe(new EventConsumer(this, 2));
        doOnSubscribe4.subscribe(new EventConsumer(this, 8));

        io.reactivex.Observable doOnSubscribe5 = this.uiObservables.messageRelay.doOnSubscribe(new EventConsumer(this, 2));
        doOnSubscribe5.subscribe(new EventConsumer(this, 9));

        io.reactivex.Observable doOnSubscribe6 = this.uiObservables.snackbarRelay.doOnSubscribe(new EventConsumer(this, 2));
        doOnSubscribe6.subscribe(new EventConsumer(this, 10));

        io.reactivex.Observable doOnSubscribe7 = this.uiObservables.navigationRelay.doOnSubscribe(new EventConsumer(this, 2));
        doOnSubscribe7.subscribe(new EventConsumer(this, 3));

        io.reactivex.Observable doOnSubscribe8 = this.uiObservables.inputRelay.doOnSubscribe(new EventConsumer(this, 2));
        doOnSubscribe8.subscribe(new EventConsumer(this, 4));

        // debounce delivers an item only after 200 ms pass with no newer one. For example, three
        // dismiss events 50 ms apart produce one delivery, of the third, 200 ms after it.
        io.reactivex.Observable debounce = this.lifecycleObservables.dismissRelay.debounce(200L, TimeUnit.MILLISECONDS);
        io.reactivex.Observable doOnSubscribe9 = debounce.doOnSubscribe(new EventConsumer(this, 2));
        doOnSubscribe9.subscribe(new EventConsumer(this, 5));

        // The hook runs after all relay subscriptions exist and before viewModel.onStart.
        onSubscribe();

        BaseObservableViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    /**
     * Hook for subclass subscriptions, called from onStart on each start.
     */
    public void onSubscribe() {
    }

    /**
     * Called once from onCreate; pickerRelay is debounced by 200 ms like dismissRelay, so only the
     * last item of a quick burst is handled.
     */
    public void observeErrors() {
        io.reactivex.Observable doOnSubscribe = this.uiObservables.pickerRelay.debounce(200L, TimeUnit.MILLISECONDS).doOnSubscribe(new EventConsumer(this, 0));
        doOnSubscribe.subscribe(new EventConsumer(this, 1));
    }

    public final void logError(Object error) {
        // Takes Object so that it serves as the error consumer of the raw relays' subscribe.
        Throwable exception = (Throwable) error;
        // A null error is dropped; a non-null one is shown as a toast with its message, which can
        // itself be null.
        if (exception != null) {
            this.uiObservables.showToast(exception.getMessage());
        }
    }

    /**
     * Layout id passed to both setContentView and the binding in onCreate.
     */
    public abstract int getLayoutRes();

    public int getNavigationIconRes() {
        return R.drawable.ic_back;
    }

    public int getTitleRes() {
        return -1;
    }

    @Override
    public final void onStop() {
        // The view model is stopped before this screen's subscription sets are cleared, and both
        // happen before super.onStop.
        BaseObservableViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStop();
        }
        this.pauseDisposables.clear();
        this.stopDisposables.clear();
        super.onStop();
    }

    /**
     * A null toolbar leaves this.toolbar unset and skips all toolbar setup.
     */
    public void setupToolbar(Toolbar toolbar2) {
        if (toolbar2 != null) {
            this.toolbar = toolbar2;
            toolbar2.setElevation(0.0f);
            this.toolbar.setContentInsetStartWithNavigation(0);
            updateNavigationIcon(shouldShowBackButton());
            // Title and menu are applied only for positive ids; the -1 defaults skip both.
            if (getTitleRes() > 0) {
                this.toolbar.setTitle(getTitleRes());
            }
            if (getMenuRes() > 0) {
                this.toolbar.inflateMenu(getMenuRes());
            }
            if (createMenuItemClickListener() != null) {
                this.toolbar.setOnMenuItemClickListener(createMenuItemClickListener());
            }
        }
    }

    /**
     * By default every screen shows the back icon except PrioFrotaPaymentDriverDataStep2Activity.
     */
    public boolean shouldShowBackButton() {
        return !(this instanceof PrioFrotaPaymentDriverDataStep2Activity);
    }

    /**
     * Hook called from onCreate after bindViewModel and before setupViews, and only when
     * use_compat_animation is true.
     */
    public void onCompatAnimationSetup(B binding) {
    }

    /** The screen's message presenter (uiObservables), under the name the list and menu listeners read. */
    public final MessagePresenter getMessagePresenter() {
        return uiObservables;
    }

    /** The resources provider (analytics), under the name the coupon detail screen reads. */
    public final ResourcesProvider getContextHolder() {
        return analytics;
    }

    /** The resources provider (analytics), under the name the list and menu listeners read. */
    public final ResourcesProvider getResourceProvider() {
        return analytics;
    }

    /** The resources provider (analytics), under the names the settings, consents and consumptions screens read. */
    public final ResourcesProvider getContextProvider() {
        return analytics;
    }

    /** The screen's reported errors, under the name the consumptions and Frota payment screens read. */
    public final ScreenErrors fenroTorViewModel = new ScreenErrors();

    /** The subscriptions that end at onStop (stopDisposables), under the name the Kotlin screens use. */
    public final io.reactivex.disposables.CompositeDisposable getOnStopDisposables() {
        return stopDisposables;
    }
}
