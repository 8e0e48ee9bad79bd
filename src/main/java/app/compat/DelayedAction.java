package app.compat;

import android.app.Activity;

import android.app.Application;

import android.os.Build;

import android.os.Handler;

import androidx.activity.ComponentActivity;

import androidx.activity.ComponentDialog;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Method;

import app.dispatch.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

import app.auth.SocialLoginViewModel;

import app.coachmark.MultiAnimatorListener;

import app.executor.TaskExecutor;

import app.presentation.ui.GlobalLayoutListener;

import app.presentation.tour2.TourActivity;

import app.tasks.DeferredTask;

import app.ui.binding.BasePinBinding;

import app.ui.binding.PinBindingBase;

import app.ui.binding.PinBinding;

import app.views.ViewUtils;

import app.work.WorkScheduler;

import prio.app.presentation.view.activities.auth.AuthenticationActivity;

import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;

import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity;

import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;

import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;

/**
 * One Runnable serves many posted actions. kind selects the action, and target is cast to the type
 * that action expects, so a mismatched pair throws ClassCastException.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int i = Build.VERSION.SDK_INT;
                    // From API 28 on, recreate() is used directly.
                    if (i >= 28) {
                        Class activityThreadClass = AppComponent.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class activityThreadClass = AppComponent.activityThreadClass;
                        // API 26 and 27 relaunch through the main thread object instead of recreate()
                        boolean relaunch = i == 26 || i == 27;
                        Method relaunchMethod = AppComponent.relaunchMethod;
                        // The reflective path needs the relaunch method on API 26 and 27, plus at
                        // least one of the stop methods. Otherwise it falls through to a plain
                        // recreate.
                        if ((!relaunch || relaunchMethod != null) && (AppComponent.performStopLegacyMethod != null || AppComponent.performStopMethod != null)) {
                            try {
                                // The token and main thread are read reflectively. If either is
                                // null, the code skips to the plain recreate below.
                                Object token = AppComponent.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = AppComponent.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        ActivityMembersFactory activityMembersFactory = new ActivityMembersFactory(activity);
                                        application.registerActivityLifecycleCallbacks(activityMembersFactory);
                                        Handler handler = AppComponent.mainHandler;
                                        handler.post(new DispatchRunnable(6, activityMembersFactory, token, false));
                                        try {
                                            if (relaunch) {
                                                // Arguments are positional and must match the
                                                // reflected signature in count and order. A mismatch
                                                // throws, is caught below, and ends in a plain
                                                // recreate.
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so this runnable is queued even
                                            // when the relaunch throws.
                                            handler.post(new DispatchRunnable(7, application, activityMembersFactory, false));
                                        }
                                        // Returning here keeps the fallback recreate below from
                                        // running a second time.
                                        return;
                                    }
                                }
                            } catch (Throwable th) {
                                // any reflection failure falls back to a plain recreate
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 1: {
                ((StationFiltersActivity) target).animateFiltersPanel(true);
                return;
            }
            case 2: {
                ((ComponentActivity) target).invalidateMenu();
                return;
            }
            case 3: {
                ComponentDialog.onBackPressedDispatcher$lambda$1((ComponentDialog) target);
                return;
            }
            case 4: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP is sent only when
                // none is started and pause has already gone out, so stop never comes before
                // pause.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            }
            case 5: {
                WorkScheduler workScheduler = (WorkScheduler) target;
                workScheduler.getClass();
                ((TaskExecutor) workScheduler.taskExecutor).execute(new DeferredTask(2, workScheduler));
                return;
            }
            case 6: {
                ((TourActivity) ((GlobalLayoutListener) target).second).lottieView.playAnimation();
                return;
            }
            case 7: {
                AuthenticationActivity authenticationActivity = (AuthenticationActivity) ((MultiAnimatorListener) target).target;
                SocialLoginViewModel socialLoginViewModel = (SocialLoginViewModel) authenticationActivity.viewModel;
                // Loading shows whenever requestAuth is false.
                socialLoginViewModel.isLoading = !authenticationActivity.requestAuth;
                socialLoginViewModel.notifyPropertyChanged(6);
                return;
            }
            // Kinds 8, 9 and the default each show the keyboard for the pinView of a different pin
            // binding type.
            case 8: {
                int i2 = PrioFrotaPaymentPinStep1Activity.PIN_REQUEST_DEFAULT;
                BasePinBinding basePinBinding = (BasePinBinding) target;
                Intrinsics.checkNotNullParameter(basePinBinding, "$binding");
                ViewUtils.showKeyboard(basePinBinding.pinView);
                return;
            }
            case 9: {
                int i3 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                PinBindingBase pinBindingBase = (PinBindingBase) target;
                Intrinsics.checkNotNullParameter(pinBindingBase, "$binding");
                ViewUtils.showKeyboard(pinBindingBase.pinView);
                return;
            }
            // Any kind not listed above lands here and casts target to PinBinding.
            default: {
                int i4 = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                PinBinding pinBinding = (PinBinding) target;
                Intrinsics.checkNotNullParameter(pinBinding, "$binding");
                ViewUtils.showKeyboard(pinBinding.pinView);
                return;
            }
        }
    }
}
