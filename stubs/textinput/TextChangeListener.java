// Stand-in for the data-binding adapters' TextViewBindingAdapter.AfterTextChanged (the data-binding runtime is
// not served), under the name the code implements: told of a text after each change.
package textinput;

import android.text.Editable;

public interface TextChangeListener {
    void afterTextChanged(Editable s);
}
