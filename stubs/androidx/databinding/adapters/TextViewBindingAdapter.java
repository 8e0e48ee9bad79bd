// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data-binding runtime (not served):
// the text of bound text views, set only when it changed, read back, and watched for edits.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /** Told of a text after each change. */
    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /** Sets the text unless the view already shows the same characters, so the cursor stays put. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Spanned text is compared by its characters alone, so a text differing only in spans is
        // not set; the real adapter sets a Spanned text unless equals holds.
        if (text != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher that this adapter put on the view with one that tells after (a
     * AfterTextChanged or a TextWatcher) and then textAttrChanged of each edit.
     */
    public static void setTextWatcher(TextView view, Object after, InverseBindingListener textAttrChanged) {
        // One object serves before, on and after here; the real adapter takes BeforeTextChanged,
        // OnTextChanged and AfterTextChanged as separate listeners.
        TextWatcher old = (TextWatcher) view.getTag(R_TAG_WATCHER);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (after == null && textAttrChanged == null) {
            view.setTag(R_TAG_WATCHER, null);
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                if (after instanceof TextWatcher) {
                    ((TextWatcher) after).beforeTextChanged(s, start, count, afterCount);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (after instanceof TextWatcher) {
                    ((TextWatcher) after).onTextChanged(s, start, before, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after instanceof AfterTextChanged) {
                    ((AfterTextChanged) after).afterTextChanged(s);
                } else if (after instanceof TextWatcher) {
                    ((TextWatcher) after).afterTextChanged(s);
                }
            }
        };
        view.addTextChangedListener(watcher);
        view.setTag(R_TAG_WATCHER, watcher);
    }

    private static final int R_TAG_WATCHER = prio.app.R.id.textWatcher;
}
