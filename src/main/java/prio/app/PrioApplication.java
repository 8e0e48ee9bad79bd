/*
 * onCreate runs in a fixed order. First Hawk is initialised, then the graph is built and the
 * application injects itself, and last the global RxJava error handler is installed. The injected
 * fields stay null until component.inject runs, so nothing may read them earlier, androidInjector
 * included. disposables belongs to the application object.
 */
package prio.app;

import android.app.Application;

import app.di2.ApplicationComponentFactory;
import app.payment2.MultiFunction;
import app.payment2.PromotionConfigStore;
import app.payment2.UserRepository;

import com.orhanobut.hawk.Hawk;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import session.SessionManager;

/**
 * The application class named in the manifest. It builds the dependency graph (AppComponent) and
 * injects itself with it; activities, fragments and the push service then reach their injectors
 * through androidInjector().
 */
public class PrioApplication extends Application implements HasAndroidInjector {
    /** Read by the application's RxJava error callbacks (MultiFunction kinds 19 and 20). */
    public static int stable;

    /**
     * androidInjector hands this out, so activities can be injected only after onCreate has set
     * it.
     */
    public DispatchingAndroidInjector<Object> activityInjector;
    public PromotionConfigStore promotionConfigStore;
    public UserRepository userRepository;
    public SessionManager sessionManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();
        // The stores over Hawk (ActiveCampaignStore) need it built before the graph reads them.
        Hawk.init(this).build();
        // The component's factory builds the whole graph around this application, and the
        // component then sets the four injected fields above.
        AndroidInjector<Object> component = new ApplicationComponentFactory(0).create(this);
        // If this runs before Hawk.init, the graph's Hawk-backed stores would read an
        // uninitialised store.
        component.inject(this);
        // Errors that reach no subscriber go to the handler that drops the expected I/O ones.
        RxJavaPlugins.setErrorHandler(new MultiFunction(19));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // This returns the injected field as set by onCreate; before that it is null.
        return activityInjector;
    }
}
