/*
 * An abstract page that connects its button-bar binding to a RegisterViewModel. bind sets the view
 * model on the binding, and initBinding is left empty for subclasses to fill.
 */
package screens;

import app.auth.RegisterViewModel;
import app.ui.binding.ButtonBarBindingBase;

import ui.base.FilterPage;

/**
 * The registration page of the authentication screen, injected beside the sign-in page
 * (fragments.AuthFragment) with a RegisterViewModel whose buttons its bar binding drives. The page
 * names its layout.
 */
public abstract class ScreenB extends FilterPage<ButtonBarBindingBase, RegisterViewModel> {

    @Override
    public final void bind(ButtonBarBindingBase binding, RegisterViewModel viewModel) {
        // bind is final, so subclasses cannot change how the view model reaches the binding.
        binding.setViewModel(viewModel);
    }

    @Override
    public void initBinding(ButtonBarBindingBase binding) {
    }
}
