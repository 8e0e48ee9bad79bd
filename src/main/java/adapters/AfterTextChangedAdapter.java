/*
 * Writes each edited text, as a String, into the user held by the profile view model in target,
 * and then calls updateChangedFlag on that view model.
 */
package adapters;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.consumption.ProfileViewModel;

/**
 * The profile form's name field (ProfileFormBinding, kind 16): each edited text becomes the user's
 * name and the form's changed flag is refreshed, as the residence and phone fields do
 * (app.dispatch.EmailValidator kind 15, app.wrapper.FocusCallback).
 */
public final class AfterTextChangedAdapter implements TextViewBindingAdapter.AfterTextChanged {
    public final int kind;
    /** The profile view model; set by the binding once it has one. */
    public Object target;

    public AfterTextChangedAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // target must already hold a ProfileViewModel when the text changes; both the cast and the
        // name update depend on it.
        ProfileViewModel viewModel = (ProfileViewModel) this.target;
        viewModel.user.setName(s.toString());
        viewModel.updateChangedFlag();
    }
}
