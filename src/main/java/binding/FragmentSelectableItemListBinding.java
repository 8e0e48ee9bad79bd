package binding;

import android.view.View;

/** Binding of fragment_selectable_item_list: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class FragmentSelectableItemListBinding extends RootOnlyBinding {
    public FragmentSelectableItemListBinding(View root) {
        super(root);
    }
}
