package app.presentation.splash;

import B6.c_2;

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

import p5.b_2;

import r5.f_2;

/**
 * One consumer for several splash subscriptions; kind picks the branch, and o is cast to the type
 * that branch expects.
 */
public final class SplashResultConsumer implements f_2 {

    public final int kind;
    public final SplashActivity activity;

    public SplashResultConsumer(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            // Kinds 0, 2 and 4 all pass their disposable to the activity.
            case 0: {
                activity.handleDisposable((b_2) o);
                return;
            }
            case 1: {
                ScreenEvent event = (ScreenEvent) o;
                // With a goto extra, all extras are copied to the landing screen and event.target
                // is not checked.
                if (activity.getIntent().hasExtra("goto")) {
                    Intent extras = activity.getIntent();
                    Intent landingIntent = new Intent(activity, NotificationLandingActivity.class);
                    landingIntent.putExtras(extras);
                    activity.startActivity(landingIntent);
                    activity.finish();
                } else {
                    if (event.target.equals(NavigationTarget.HOME)) {
                        StationsActivity.start(activity);
                        // Email login opens on top of the stations screen with the stored email.
                        if (activity.openEmailLogin) {
                            String email = activity.email;
                            Intent intent = new Intent(activity, EmailLoginActivity.class);
                            intent.putExtra("EXTRA_FOR_EMAIL", email);
                            activity.startActivity(intent);
                        }
                    } else {
                        NavigationTarget target = NavigationTarget.HOME_AND_AUTHENTICATION;
                        if (event.target.equals(target)) {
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
                    // The splash finishes for every target, even one that is neither HOME nor
                    // HOME_AND_AUTHENTICATION, which then starts no screen.
                    activity.finish();
                }
                return;
            }
            case 2: {
                activity.handleDisposable((b_2) o);
                return;
            }
            case 3: {
                String message = (String) o;
                e6.k_2.f(message, "message");
                c_2 builder = new c_2(activity);
                e.f_2 params = (e.f_2) builder.o;
                params.d = params.a.getText(2131886311);
                params.f = message;
                builder.h(2131886310, new DialogButtonClickListener(activity, 0));
                builder.g(2131886309, new DialogButtonClickListener(activity, 1));
                params.m = false;
                u1.a_2.b(builder).show();
                return;
            }
            case 4: {
                activity.handleDisposable((b_2) o);
                return;
            }
            // Any other kind shows the connection error dialog; the OK listener gets the retry
            // callback and the Cancel listener gets the activity.
            default: {
                d6.a_2 retry = (d6.a_2) o;
                c_2 builder = new c_2(activity);
                ((e.f_2) builder.o).f = "Por favor, verifica a tua liga\u00e7\u00e3o \u00e0 internet e tenta novamente";
                builder.h(android.R.string.ok, new SplashDialogClickListener(3, retry));
                builder.g(android.R.string.cancel, new SplashDialogClickListener(2, activity));
                builder.a().show();
                return;
            }
        }
    }
}
