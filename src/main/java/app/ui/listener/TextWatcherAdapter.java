/*
 * Sends TextWatcher callbacks to a target chosen by an integer type. Type 0 turns suffix drawing
 * of a TextInputEditTextWithSuffix on or off, type 1 updates a SearchView as its query changes,
 * and type 2 shows or hides an AutoCompleteState suffix. Any other type updates a TextInputLayout
 * after each edit. beforeTextChanged does nothing for any type, and each branch casts target, so
 * the object must match its type.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import input.AutoCompleteState;

import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

public final class TextWatcherAdapter implements TextWatcher {
    public final int type;
    public final Object target;

    public TextWatcherAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0:
            // Types 0 and 1 do all their work in onTextChanged.
            case 1:
                break;
            case 2:
                // When suffix text is already set, visibility is left alone; otherwise the suffix
                // shows only while the field has focus and holds at least one character.
                if (((AutoCompleteState)target).textInputLayout.getSuffixText() != null) {
                    return;
                }
                ((AutoCompleteState)target).updateSuffixVisibility(((AutoCompleteState)target).textInputLayout.hasFocus() && editable.length() > 0);
                return;
            default:
                ((TextInputLayout)target).s(!((TextInputLayout)target).Y0, false);
                if (((TextInputLayout)target).w) {
                    ((TextInputLayout)target).n(editable.length());
                }
                if (((TextInputLayout)target).D_3) {
                    ((TextInputLayout)target).t(editable.length());
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int currentType = this.type;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (type) {
            case 0:
                ((TextInputEditTextWithSuffix)target).drawSuffix = charSequence != null && charSequence.length() > 0;
                return;
            case 1:
                boolean empty = TextUtils.isEmpty(((SearchView)target).l0 = ((SearchView)target).C.getText());
                ((SearchView)target).x(!empty);
                // Starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) only when the condition
                // holds and the query text is empty.
                int visibility = 8;
                if (((SearchView)target).k0 && !((SearchView)target).d0 && empty) {
                    ((SearchView)target).H.setVisibility(8);
                    visibility = 0;
                }
                ((SearchView)target).J.setVisibility(visibility);
                ((SearchView)target).t();
                ((SearchView)target).w();
                charSequence.toString();
                return;
            default:
                return;
        }
    }
}
