/*
 * Renders a list mixing section labels and contacts in a RecyclerView. getItemViewType sorts each
 * item by class, onCreateViewHolder inflates the matching layout and wraps it in a
 * ContactViewHolder, and onBindViewHolder fills that holder's binding by the same type. Tapping a
 * contact row passes the contact to the dispatcher through post.
 */
package app.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.fenrotor.frota.ActionDispatcher
import errors.InvalidViewTypeException
import logging.Logger
import model.ContactModel
import adapters.ListItem
import app.ui.model.ListLabel
import app.events2.ContactType

import prio.app.BR
import prio.app.R

class ContactsAdapter(val contactsList: List<ListItem>,
                      @JvmField val listener: ActionDispatcher?) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    override fun getItemCount(): Int
    {
        return contactsList.size
    }

    override fun getItemViewType(position: Int): Int
    {
        // Any item that is not a ContactModel becomes type 0 and is cast to ListLabel when bound,
        // so the list may hold only those two kinds.
        return if(contactsList[position] is ContactModel) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val v: View = when(viewType)
        {
            0 -> LayoutInflater.from(parent.context).inflate(R.layout.item_label, parent, false)
            1 -> LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)
            else -> throw InvalidViewTypeException()
        }

        return ContactViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val h = holder as ContactViewHolder
        val l = contactsList[position]
        val b = h.binding

        when(getItemViewType(position))
        {
            0 -> b.setVariable(BR.label, (l as ListLabel).title)
            1 -> {
                b.setVariable(BR.contact, l as ContactModel)
                // An EMAIL contact gets the described_email caption; every other contact type
                // falls back to described_phone.
                b.setVariable(BR.type, if(l.type === ContactType.EMAIL) h.itemView.context.getString(R.string.described_email) else h.itemView.context.getString(R.string.described_phone))
                // With a null listener the row still takes clicks but nothing is posted.
                b.root.setOnClickListener { listener?.post(l) }
            }
            else -> Logger.log("Invalid ContactViewHolder.")
        }
    }
}

/** A contact row hands its item to the screen's dispatcher as a click on that item. */
fun ActionDispatcher.post(item: Any?) = onItemClick(item)
