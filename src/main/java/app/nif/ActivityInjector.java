/*
 * Its constructor passes the case number and view model unchanged to mapping.ViewModelAction, and
 * the class adds nothing else.
 */
package app.nif;

/**
 * A completion step by NifActionRunnable case (e.g. 4 and 5: after the session was refreshed, the
 * profile screens load their payment methods again); mapping.ViewModelAction does the work.
 */
public final class ActivityInjector extends mapping.ViewModelAction {
    public ActivityInjector(int kind, Object viewModel) {
        super(kind, viewModel);
    }
}
