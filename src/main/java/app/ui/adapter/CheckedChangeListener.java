/*
 * Wires a row's check box to one of two list adapters, chosen by the type given at construction.
 * Type 0 toggles the selection kept by a MultiItemAdapter and hands that row's NifEntry to the
 * adapter's click handler. Any other type passes the new checked state of a consent row to the
 * ConsentsAdapter's listener, whether or not the box was pressed.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.payments.callbacks.NifListForFenroTorCallback;
import app.presentation.adapter.ConsentsAdapter;

import prio.app.domain.models.NifEntry;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final int type;
	public final RecyclerView.Adapter adapter;
	public final int position;

	public CheckedChangeListener(RecyclerView.Adapter adapter, int position, int type) {
		this.type = type;
		this.adapter = adapter;
		this.position = position;
	}

	@Override // android.widget.CompoundButton.OnCheckedChangeListener
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		switch (type) {
			case 0:
				MultiItemAdapter multiItemAdapter = (MultiItemAdapter) this.adapter;
				// Only user presses count. MultiItemAdapter calls setChecked before it attaches
				// its new listener, so a recycled row's old listener fires with a stale position.
				// Without this guard that call would toggle the wrong row.
				if (compoundButton.isPressed()) {
					int itemPosition = this.position;
					multiItemAdapter.setChecked(itemPosition, !multiItemAdapter.isChecked(itemPosition));
					NifListForFenroTorCallback nifListForFenroTorCallback = (NifListForFenroTorCallback) multiItemAdapter.clickHandler;
					if (nifListForFenroTorCallback != null) {
						NifEntry nifEntry = (NifEntry) multiItemAdapter.items.get(itemPosition);
						nifListForFenroTorCallback.onItemClick(nifEntry);
						return;
					}
					return;
				}
				return;
			default:
				ConsentsAdapter consentsAdapter = (ConsentsAdapter) this.adapter;
				consentsAdapter.listener.onConsentChanged(consentsAdapter.items.get(this.position), Boolean.valueOf(isChecked));
				return;
		}
	}
}
