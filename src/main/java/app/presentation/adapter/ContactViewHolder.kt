/*
 * Holds a contacts row's view together with its data binding, which is made once when the holder
 * is built.
 */
package app.presentation.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the contacts list, for both its label and contact layouts: binding is the data
 * binding of the row's view, which the adapter fills through setVariable.
 */
class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * bind gives null when the view's layout is not a data binding layout, and the !! then throws
     * at construction.
     */
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
