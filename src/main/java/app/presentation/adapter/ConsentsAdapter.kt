/*
 * Shows a list of consents as check boxes in a RecyclerView. Each row's frame gets its check box
 * when the row is created, and its text, state and enabled flag when it is bound. The owner fills
 * items and sets listener, and every bind reads isUpdating to decide which boxes stay editable.
 */
package app.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.CheckedChangeListener
import app.ui.base.BindingViewHolder
import binding.ViewRowForConsentBinding
import prio.app.R
import prio.app.domain.models.Consent

/**
 * Rows of the consents screen: one check box a consent, showing its text and whether it is
 * accepted. While updating ([isUpdating]) a mandatory consent can't be changed; each toggle goes
 * to [listener].
 */
class ConsentsAdapter(val isUpdating: Boolean, val spanClick: ConsentSpanClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A tap on a linked phrase of the consents text: the view and the phrase's string resource. */
    interface ConsentSpanClick {
        fun click(widget: View?, @StringRes spanLinkText: Int)
    }

    /** Told each time the user checks or unchecks a consent. */
    fun interface ConsentChangeListener {
        fun onConsentChanged(consent: Consent, accepted: Boolean)
    }

    /**
     * The owner fills this list. Adding to it notifies nothing, so RecyclerView sees a change only
     * after the owner calls one of the adapter's notify methods.
     */
    @JvmField
    val items = ArrayList<Consent>()

    /** Set by the screen; until then a toggle changes only the check box. */
    @JvmField
    var listener: ConsentChangeListener = ConsentChangeListener { _, _ -> }

    override fun getItemCount() = items.size

    /**
     * The check box is the frame's only child, at index 0, and onBindViewHolder reads it back from
     * there; a recycled row keeps the same box.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewRowForConsentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_row_for_consent, parent, false)
        // The row's layout is a bare frame; its check box is added here.
        (binding.root as FrameLayout).addView(CheckBox(parent.context))
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val consent = items[position]
        val checkBox = (holder.itemView as FrameLayout).getChildAt(0) as CheckBox
        // The old listener goes first, so setting the bound state reports no change.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.text = consent.text
        checkBox.isChecked = consent.isAccepted()
        // Consent decides, given isUpdating, whether the box may be toggled, so the same consent
        // can be locked while updating and free otherwise. A new listener is attached after this
        // and carries this call's position, so a recycled box never reports for the row it showed
        // before.
        checkBox.isEnabled = consent.isEnabled(isUpdating)
        // Type 1 reports the toggle of the consent at this position to the listener.
        checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, position, 1))
    }
}
