package app.watchers;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A form field's text hook: called after its text changed, as the text bindings' after-text-changed
 * listener.
 */
public interface ChangeHook extends TextViewBindingAdapter.AfterTextChanged {
}
