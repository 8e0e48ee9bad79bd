/*
 * Function whose mode picks one of two jobs for LoginViewModel. Mode 0 hands a Throwable to
 * handleError and returns Unit. Any other mode turns a triple of card number, cvv and flag into a
 * Boolean saying whether the entries pass the length rules.
 */
package app.viewmodel;

import app.core.FormValuesTriple;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.collections.ArrayUtils;

import kotlin.jvm.functions.Function1;

public final class LoginMapper extends Lambda implements Function1 {
    public final int mode;
    public final LoginViewModel viewModel;

    public LoginMapper(LoginViewModel loginViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                this.viewModel.handleError((Throwable) obj);
                return Unit.INSTANCE;
            }
            default: {
                FormValuesTriple formValuesTriple = FormValuesTriple.of(obj);
                Intrinsics.checkNotNullParameter(formValuesTriple, "<name for destructuring parameter 0>");
                String cardNumber = (String) formValuesTriple.first;
                String cvv = (String) formValuesTriple.second;
                // TRUE needs the flag false, a card number of 16 or 18 characters and a
                // 4-character cvv. For example, 16 characters, "1234" and false give TRUE, while
                // 17 characters, a 3-character cvv or a true flag give FALSE.
                if (!((Boolean) formValuesTriple.third).booleanValue()) {
                    Intrinsics.checkNotNull(cvv);
                    this.viewModel.getClass();
                    if (ArrayUtils.contains(LoginViewModel.cardNumberLengths, cardNumber.length()) && ArrayUtils.contains(LoginViewModel.cvvLengths, cvv.length())) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}
