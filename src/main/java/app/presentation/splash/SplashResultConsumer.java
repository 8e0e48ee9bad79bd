/*
 * An RxJava Consumer for the splash screen whose action is fixed by kind. Kinds 0, 2 and 4 hand a
 * Disposable to the activity, and kind 1 routes on a ScreenEvent. Kind 3 shows a confirmation
 * dialog with the given message, and any other kind shows a retry dialog around a Function0.
 * Routing reads the activity's intent, openEmailLogin and email. Every kind-1 path ends by
 * finishing the splash activity.
 */
package app.presentation.splash;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;

import app.event.ScreenEvent;

import app.events2.NavigationTarget;

import app.ui.dialogs.DialogButtonClickListener;

import app.ui.splash.SplashDialogClickListener;

import prio.app.presentation.view.activities.NotificationLandingActivity;
import prio.app.presentation.view.activities.SplashActivity;
import prio.app.presentation.view.activities.auth.AuthenticationActivity;
import prio.app.presentation.view.activities.auth.EmailLoginActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class SplashResultConsumer implements Consumer {

    public final int kind;
    public final SplashActivity activity;

    public SplashResultConsumer(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            // Kinds 0, 2 and 4 all pass their disposable to the activity, which ends it at onStop.
            case 0: {
                activity.addStopDisposable((Disposable) o);
                return;
            }
            case 1: {
                ScreenEvent event = (ScreenEvent) o;
                // With a goto extra, all extras are copied to the landing screen and event.screen
                // is not checked.
                if (activity.getIntent().hasExtra("goto")) {
                    Intent extras = activity.getIntent();
                    Intent landingIntent = new Intent(activity, NotificationLandingActivity.class);
                    // putExtras copies every extra of the splash intent, goto included, into the
                    // landing intent.
                    landingIntent.putExtras(extras);
                    activity.startActivity(landingIntent);
                    activity.finish();
                } else {
                    // HOME starts the stations screen, then the email login screen as well when
                    // openEmailLogin is set, with email passed as EXTRA_FOR_EMAIL.
                    if (event.screen.equals(NavigationTarget.HOME)) {
                        StationsActivity.start(activity);
                        if (activity.openEmailLogin) {
                            String email = activity.email;
                            Intent intent = new Intent(activity, EmailLoginActivity.class);
                            intent.putExtra("EXTRA_FOR_EMAIL", email);
                            activity.startActivity(intent);
                        }
                    } else {
                        // HOME_AND_AUTHENTICATION also starts stations, then either email login
                        // when openEmailLogin is set or the general authentication screen; any
                        // other target starts nothing.
                        NavigationTarget target = NavigationTarget.HOME_AND_AUTHENTICATION;
                        if (event.screen.equals(target)) {
                            StationsActivity.start(activity);
                            if (activity.openEmailLogin) {
                                String email = activity.email;
                                Intent intent = new Intent(activity, EmailLoginActivity.class);
                                intent.putExtra("EXTRA_FOR_EMAIL", email);
                                activity.startActivity(intent);
                            } else {
                                activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                            }
                        }
                    }
                    // Reached for every target without goto, matched or not, so the splash
                    // finishes after starting whatever screens routing chose.
                    activity.finish();
                }
                return;
            }
            case 2: {
                activity.addStopDisposable((Disposable) o);
                return;
            }
            case 3: {
                String message = (String) o;
                // A null message throws before any dialog is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Title and button labels are resource ids; the positive button gets
                // DialogButtonClickListener mode 0 and the negative mode 1, both bound to the
                // activity.
                builder.setTitle(2131886311);
                builder.setMessage(message);
                builder.setPositiveButton(2131886310, new DialogButtonClickListener(activity, 0));
                builder.setNegativeButton(2131886309, new DialogButtonClickListener(activity, 1));
                // Not cancelable, so the back key or an outside touch cannot dismiss it; one of
                // the two buttons has to be picked.
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            case 4: {
                activity.addStopDisposable((Disposable) o);
                return;
            }
            default: {
                // Any kind above 4 or below 0 lands here; OK hands the retry function to
                // SplashDialogClickListener mode 3, and Cancel gives mode 2 the activity.
                kotlin.jvm.functions.Function0 retry = (kotlin.jvm.functions.Function0) o;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Por favor, verifica a tua liga\u00e7\u00e3o \u00e0 internet e tenta novamente");
                builder.setPositiveButton(android.R.string.ok, new SplashDialogClickListener(3, retry));
                builder.setNegativeButton(android.R.string.cancel, new SplashDialogClickListener(2, activity));
                builder.create().show();
                return;
            }
        }
    }
}
