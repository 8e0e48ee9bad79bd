/*
 * Abstract binding base that only holds a RecyclerView, which ListItemBinding2 takes from slot 2
 * of its view array.
 */
package app.ui.binding;

public abstract class BaseRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView mRecycler;

    public BaseRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
        androidx.recyclerview.widget.RecyclerView recycler) {
        super(0, root, bindingComponent);
        this.mRecycler = recycler;
    }

}
