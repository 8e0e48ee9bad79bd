package app.auth;

import android.view.View;

import app.config.AppConfig;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.FilterViewModel;
import app.map.HideProgressTask;
import app.map.StateMapper;
import app.mapper.Mapper;
import app.nif.NifActionRunnable;
import app.payment2.LoginManager;
import resources.ResourcesProvider;
import app.rx.Scheduler;
import app.scheduler.SchedulerProvider;

public final class EmailLoginViewModel extends FilterViewModel {
    public String email;
    public final LoginManager repository;

    public EmailLoginViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, AppConfig appConfig, LoginManager loginManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, appConfig);
        this.repository = loginManager;
    }

    @Override
    public final boolean isButtonEnabled() {
        // Button enabled for any non-empty email; the format is checked on submit.
        String str = this.email;
        return (str == null || str.isEmpty()) ? false : true;
    }

    @Override
    public final boolean isValid() {
        String str = this.email;
        return (str == null || str.isEmpty() || !FilterViewModel.isValidEmail(this.email)) ? false : true;
    }

    @Override
    public final void onSubmit(View view) {
        notifyPropertyChanged(45);
        notifyPropertyChanged(46);
        if (isValid()) {
            // Sends a password recovery email; progress is hidden when the call ends either way.
            w5.a_2 recoverPassword = this.repository.recoverPassword(this.email);
            Mapper stateMapper = new Mapper(24, new StateMapper(this, 0));
            Scheduler defaultScheduler = t5.e_2.d;
            w5.f_2 peek = new w5.f_2(recoverPassword, stateMapper, defaultScheduler, 0);
            m5.b_2 completable = new B5.i_2(1, peek, new HideProgressTask(this, 2)).b(o5.b_2.a());
            NifActionRunnable onComplete = new NifActionRunnable(7, this);
            Mapper onError = new Mapper(21, this);
            completable.d(new B5.f_2(4, onError, onComplete));
        }
    }
}
