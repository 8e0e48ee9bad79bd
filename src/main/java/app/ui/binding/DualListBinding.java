/*
 * Abstract binding that exposes two RecyclerViews and a ListModel field. Subclasses implement
 * setListModel, and setModel forwards to it, so either name reaches the same implementation.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ListModel;

public abstract class DualListBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    /**
     * Not assigned in this class.
     */
    public ListModel listModel;

    public DualListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RecyclerView primaryList
        , RecyclerView secondaryList) {
        super(4, _root, _bindingComponent);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    public abstract void setListModel(ListModel listModel);

    /** setListModel under the name the including layouts' bindings call. */
    public void setModel(ListModel model) {
        setListModel(model);
    }

}
