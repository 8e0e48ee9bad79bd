/*
 * Base for data-bound screens that own a view model. The constructor records the view model class.
 * onCreate injects the fields, plays the open animation and gets the view model from a
 * ViewModelProvider built with the injected viewModelFactory. It then binds the layout, sets up
 * the toolbar inline, calls bindViewModel and setupViews, and starts observeDebouncedEvents.
 * onStart subscribes to each uiObservables relay and the debounced dismissRelay, runs
 * onStartSubscriptions and then viewModel.onStart; onStop clears the start- and stop-bound
 * subscriptions. Fields set after construction are read through getters that throw
 * UninitializedPropertyAccessException, naming the field, when read too early.
 */
package app.presentation.tour2;

import androidx.core.view.ViewCompat;

import dagger.android.DispatchingAndroidInjector;

import app.campaigns.CallbackAdapter;
import app.coupon.barcode.ClickDispatcher;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.geometry.Bounds;
import app.map.BaseViewModel;
import app.messages.DialogPresenter;
import style.DefaultPresenterFactory;
import app.transitions.NoTransitionBounds;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider.Factory;

import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import prio.app.R;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptSuccessActivity;

public abstract class BaseViewModelActivity<VM extends BaseViewModel> extends androidx.appcompat.app.AppCompatActivity implements dagger.android.HasAndroidInjector {
    public DispatchingAndroidInjector androidInjector;
    /**
     * Injected; read through getUiObservables(), which throws while it is null.
     */
    public MessagePresenter uiObservables;
    /**
     * Injected; onStart reads it directly and throws the same way when it is null.
     */
    public ListenerDispatcher lifecycleObservables;
    public DialogPresenter uiMessages;

    /**
     * Passed to observeDebouncedEvents in onCreate and cleared in onDestroy, whether or not the
     * configuration is changing.
     */
    public final io.reactivex.disposables.CompositeDisposable destroyDisposables;
    /**
     * Passed to onStartSubscriptions on each start and cleared in onStop, so what a subclass adds
     * there lasts one start-to-stop cycle.
     */
    public final io.reactivex.disposables.CompositeDisposable startDisposables;
    /**
     * Filled by addDisposable and cleared in onStop.
     */
    public final io.reactivex.disposables.CompositeDisposable stopDisposables;

    public ViewDataBinding binding;
    public VM viewModel;
    /**
     * Injected factory that onCreate hands to ViewModelProvider; a missing one throws before any
     * view is set.
     */
    public Factory viewModelFactory;
    /**
     * Class given to ViewModelProvider.get, so the view model is looked up in this activity's
     * ViewModelStore and the same instance comes back after a configuration change.
     */
    public final Class<?> viewModelClass;
    /**
     * Computed from defaultNavigation() on the first getNavigation() call and kept afterwards.
     */
    public final kotlin.Lazy navigationLazy;


    public BaseViewModelActivity(Class<?> viewModelClass) {
        this.viewModelClass = viewModelClass;
        // The lazy defers defaultNavigation() until onCreate, after the subclass constructor has
        // finished, so an override can use the subclass's own fields.
        this.navigationLazy = kotlin.LazyKt.lazy(this::defaultNavigation);
        this.destroyDisposables = new io.reactivex.disposables.CompositeDisposable();
        this.startDisposables = new io.reactivex.disposables.CompositeDisposable();
        this.stopDisposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public final DispatchingAndroidInjector androidInjector() {
        // Injected fields are null until injection runs. Reading one earlier reports the field
        // name through kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException and never returns, so the throw after it is never reached.
        DispatchingAndroidInjector injector = this.androidInjector;
        if (injector != null) {
            return injector;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        throw null;
    }

    @Override
    public final void finish() {
        super.finish();
        // overridePendingTransition has to follow super.finish() to replace the closing animation;
        // NoTransitionBounds skips it.
        if (getNavigation() instanceof NoTransitionBounds) {
            return;
        }
        Bounds navigation = getNavigation();
        overridePendingTransition(navigation.closeEnterAnim, navigation.closeExitAnim);
    }

    public abstract int getLayoutRes();

    /**
     * Unlike BaseToolbarActivity.addDisposable, which keeps the subscription until onDestroy, this
     * one goes to stopDisposables and ends at the next onStop. A null argument throws at once.
     */
    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "d");
        this.stopDisposables.add(disposable);
    }

    public Bounds defaultNavigation() {
        return new DefaultPresenterFactory(0, 0, 0, 0);
    }

    /**
     * Returns the same Bounds on every call, so onCreate and finish work from one instance.
     */
    public final Bounds getNavigation() {
        return (Bounds) this.navigationLazy.getValue();
    }

    /**
     * Throws, naming binding, if read before onCreate assigns it.
     */
    public final ViewDataBinding getBinding() {
        ViewDataBinding current = this.binding;
        if (current != null) {
            return current;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * By default every screen shows the back icon except TalleViaReceiptSuccessActivity.
     */
    public boolean showsBackButton() {
        return !(this instanceof TalleViaReceiptSuccessActivity);
    }

    public int getNavigationIconRes() {
        return R.drawable.ic_back;
    }

    public int getTitleRes() {
        return -1;
    }

    @Override
    public void onBackPressed() {
        // A null loading value counts as false. Back reaches super only when loading is not true,
        // so a screen whose loading is true ignores the press.
        Boolean bool = (Boolean) getViewModel().loading.getValue();
        if (bool != null ? bool.booleanValue() : false) {
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection must run before the factory and relay fields are read below.
        dagger.android.AndroidInjection.inject(this);
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.excludeTarget(android.R.id.statusBarBackground, true);
        autoTransition.excludeTarget(android.R.id.navigationBarBackground, true);
        getWindow().setEnterTransition(autoTransition);
        getWindow().setExitTransition(autoTransition);
        // This first getNavigation() call runs defaultNavigation(); the open animation is
        // overridden before super.onCreate.
        if (!(getNavigation() instanceof NoTransitionBounds)) {
            Bounds navigation = getNavigation();
            overridePendingTransition(navigation.openEnterAnim, navigation.openExitAnim);
        }
        super.onCreate(bundle);
        Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        this.viewModel = (VM) new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get((Class) this.viewModelClass);
        int layoutRes = getLayoutRes();
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        setContentView(layoutRes);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // A null binding fails the check below with a NullPointerException that names the
        // setContentView expression.
        ViewDataBinding contentBinding = DataBindingUtil.a(viewGroup, 0, layoutRes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = contentBinding;
        getBinding().N(this);
        getWindow().setSoftInputMode(3);
        View focusListener = getBinding().q;
        AppTourProvider listener = new AppTourProvider(0);
        ViewCompat.setOnApplyWindowInsetsListener(focusListener, listener);
        // The toolbar is set up inline here rather than in an overridable method; a layout without
        // R.id.toolbar skips it.
        Toolbar toolbar = (Toolbar) getBinding().q.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setElevation(0.0f);
            toolbar.setContentInsetStartWithNavigation(0);
            if (showsBackButton()) {
                toolbar.setNavigationIcon(getNavigationIconRes());
            } else {
                toolbar.setNavigationIcon((Drawable) null);
            }
            // The navigation listener is set even when the icon was removed.
            toolbar.setNavigationOnClickListener(new ClickDispatcher(24, this));
            if (getTitleRes() > 0) {
                toolbar.setTitle(getTitleRes());
            }
        }
        // bindViewModel receives the view model obtained above, before setupViews runs.
        bindViewModel(getBinding(), getViewModel());
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("use_compat_animation", false)) {
            getBinding();
        }
        setupViews(getBinding());
        // Called once per onCreate with destroyDisposables, so anything an override adds to the
        // container lasts until onDestroy.
        observeDebouncedEvents(this.destroyDisposables);
    }

    public abstract void bindViewModel(ViewDataBinding activityBinding, VM viewModel);

    public abstract void setupViews(ViewDataBinding binding);

    @Override
    public final void onDestroy() {
        // getViewModel() throws here if onCreate never assigned the view model.
        BaseViewModel viewModel = getViewModel();
        // The view model's scope and its own disposables are torn down here, unless a
        // configuration change recreates the activity: the new one gets the same view model.
        if (!isChangingConfigurations()) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(viewModel.scope, null);
            io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
            disposables.clear();
        }
        this.destroyDisposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each relay gets a ScreenComponent for this activity as its on-subscribe action and
        // another one for its items, both wrapped in CallbackAdapter; inputRelay takes a
        // ThrowingHandler for its items instead.
        MessagePresenter uiObservables = getUiObservables();
        ScreenComponent handler = new ScreenComponent(this, 7);
        io.reactivex.Observable doOnSubscribe = uiObservables.closeRelay.doOnSubscribe(new CallbackAdapter(9, handler));
        ScreenComponent action = new ScreenComponent(this, 8);
        doOnSubscribe.subscribe(new CallbackAdapter(24, action));

        MessagePresenter uiObservables2 = getUiObservables();
        ScreenComponent handler2 = new ScreenComponent(this, 9);
        io.reactivex.Observable doOnSubscribe2 = uiObservables2.toastRelay.doOnSubscribe(new CallbackAdapter(25, handler2));
        ScreenComponent action2 = new ScreenComponent(this, 10);
        doOnSubscribe2.subscribe(new CallbackAdapter(26, action2));

        MessagePresenter uiObservables3 = getUiObservables();
        ScreenComponent handler3 = new ScreenComponent(this, 11);
        io.reactivex.Observable doOnSubscribe3 = uiObservables3.alertRelay.doOnSubscribe(new CallbackAdapter(10, handler3));
        ScreenComponent action3 = new ScreenComponent(this, 12);
        doOnSubscribe3.subscribe(new CallbackAdapter(11, action3));

        MessagePresenter uiObservables4 = getUiObservables();
        ScreenComponent handler4 = new ScreenComponent(this, 13);
        io.reactivex.Observable doOnSubscribe4 = uiObservables4.messageRelay.doOnSubscribe(new CallbackAdapter(12, handler4));
        ScreenComponent action4 = new ScreenComponent(this, 14);
        doOnSubscribe4.subscribe(new CallbackAdapter(13, action4));

        MessagePresenter uiObservables5 = getUiObservables();
        ScreenComponent handler5 = new ScreenComponent(this, 15);
        io.reactivex.Observable doOnSubscribe5 = uiObservables5.snackbarRelay.doOnSubscribe(new CallbackAdapter(14, handler5));
        ScreenComponent action5 = new ScreenComponent(this, 1);
        doOnSubscribe5.subscribe(new CallbackAdapter(15, action5));

        MessagePresenter uiObservables6 = getUiObservables();
        ScreenComponent handler6 = new ScreenComponent(this, 2);
        io.reactivex.Observable doOnSubscribe6 = uiObservables6.navigationRelay.doOnSubscribe(new CallbackAdapter(18, handler6));
        ScreenComponent action6 = new ScreenComponent(this, 3);
        doOnSubscribe6.subscribe(new CallbackAdapter(19, action6));

        MessagePresenter uiObservables7 = getUiObservables();
        ScreenComponent handler7 = new ScreenComponent(this, 4);
        io.reactivex.Observable doOnSubscribe7 = uiObservables7.inputRelay.doOnSubscribe(new CallbackAdapter(20, handler7));
        ThrowingHandler action7 = new ThrowingHandler(1);
        doOnSubscribe7.subscribe(new CallbackAdapter(21, action7));

        ListenerDispatcher listenerDispatcher = this.lifecycleObservables;
        // lifecycleObservables has no getter, so the uninitialized check is written out here.
        if (listenerDispatcher == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lifecycleObservables");
            throw null;
        }
        // Items closer than 200 ms apart collapse into the last one. For example, events at 0, 100
        // and 150 ms produce one delivery, of the third, at 350 ms.
        io.reactivex.Observable debounce = listenerDispatcher.dismissRelay.debounce(200L, TimeUnit.MILLISECONDS);
        ScreenComponent handler8 = new ScreenComponent(this, 5);
        io.reactivex.Observable doOnSubscribe8 = debounce.doOnSubscribe(new CallbackAdapter(22, handler8));
        ScreenComponent action8 = new ScreenComponent(this, 6);
        doOnSubscribe8.subscribe(new CallbackAdapter(23, action8));

        // The subclass hook and then viewModel.onStart run only after all relay subscriptions
        // exist.
        onStartSubscriptions(this.startDisposables);
        getViewModel().onStart();
    }

    /**
     * The default only rejects a null container; overrides add subscriptions to it, and onStop
     * clears them.
     */
    public void onStartSubscriptions(io.reactivex.disposables.CompositeDisposable disposableContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableContainer, "disposables");
    }

    /**
     * The default subscribes pickerRelay, debounced by 200 ms, with a PermissionRequester for this
     * activity; overrides can add to the container, which onDestroy clears.
     */
    public void observeDebouncedEvents(io.reactivex.disposables.CompositeDisposable disposableContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableContainer, "disposables");
        MessagePresenter uiObservables = getUiObservables();
        ScreenComponent LOG_HANDLER = new ScreenComponent(this, 0);
        io.reactivex.Observable doOnSubscribe = uiObservables.pickerRelay.debounce(200L, TimeUnit.MILLISECONDS).doOnSubscribe(new CallbackAdapter(16, LOG_HANDLER));
        PermissionRequester perms = new PermissionRequester(this);
        doOnSubscribe.subscribe(new CallbackAdapter(17, perms));
    }

    @Override
    public final void onStop() {
        // The view model is stopped first, then both the stop-bound and start-bound subscriptions
        // are cleared, all before super.onStop.
        getViewModel().onStop();
        this.stopDisposables.clear();
        this.startDisposables.clear();
        super.onStop();
    }

    /**
     * Throws, naming uiMessages, while it is null.
     */
    public final DialogPresenter getUiMessages() {
        DialogPresenter dialogPresenter = this.uiMessages;
        if (dialogPresenter != null) {
            return dialogPresenter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uiMessages");
        throw null;
    }

    public final MessagePresenter getUiObservables() {
        MessagePresenter messagePresenter = this.uiObservables;
        if (messagePresenter != null) {
            return messagePresenter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uiObservables");
        throw null;
    }

    public final VM getViewModel() {
        VM baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            return baseViewModel;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
