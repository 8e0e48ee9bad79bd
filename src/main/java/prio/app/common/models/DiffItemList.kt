package prio.app.common.models

import androidx.recyclerview.widget.DiffUtil

/**
 * An ItemList whose adapter tells changed items apart with diffCallback.
 */
open class DiffItemList<T>(val diffCallback: DiffUtil.ItemCallback<T>) : ItemList<T>()
