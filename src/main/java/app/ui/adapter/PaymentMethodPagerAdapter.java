/*
 * Pages through a list of payment methods, with one edit fragment per method plus a trailing page
 * that adds a new method. getItem builds a new fragment for each page and passes the method to
 * edit fragments as a parcelable argument. instantiateItem attaches the matching listener to
 * whatever fragment the base class returns and records that fragment by position.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.util.SparseArray;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.payments.callbacks.PaymentMethodsDialogFactory;
import app.payments.callbacks.PaymentMethodsHandler;
import payment.ui.AddPaymentMethodFragment;
import payment.ui.PaymentMethodEditFragment;

import java.util.ArrayList;

import prio.app.domain.models.PaymentMethod;

public final class PaymentMethodPagerAdapter extends FragmentStatePagerAdapter {
	public final PaymentMethodsDialogFactory addListener;
	public final PaymentMethodsHandler editListener;
	public final SparseArray fragments;
	public final ArrayList items;
	public final boolean hasAddPage;

	public PaymentMethodPagerAdapter(FragmentManager fragmentManager, PaymentMethodsHandler paymentMethodsHandler, PaymentMethodsDialogFactory paymentMethodsDialogFactory) {
		// Behavior 1 is the library mode in which only the current page's fragment is resumed.
		super(fragmentManager, 1);
		this.hasAddPage = true;
		this.editListener = paymentMethodsHandler;
		this.addListener = paymentMethodsDialogFactory;
		this.items = new ArrayList();
		this.fragments = new SparseArray();
	}

	@Override // androidx.viewpager.widget.PagerAdapter
	public final int getCount() {
		// With three methods this gives four pages: positions 0 to 2 edit a method and position 3
		// adds one.
		return this.items.size() + (this.hasAddPage ? 1 : 0);
	}

	@Override // androidx.viewpager.widget.PagerAdapter
	public final int getItemPosition(Object obj) {
		// -2 is POSITION_NONE, so every notifyDataSetChanged discards and rebuilds all pages
		// instead of keeping the old fragments.
		return -2;
	}

	@Override
	public final Fragment getItem(int position) {
		ArrayList arrayList = this.items;
		if (this.hasAddPage) {
			// the page after the last payment method adds a new one
			if (position == arrayList.size()) {
				return new AddPaymentMethodFragment();
			}
			// Positions below items.size() index straight into the list; a position beyond the add
			// page would throw IndexOutOfBoundsException.
			PaymentMethod paymentMethod = (PaymentMethod) arrayList.get(position);
			PaymentMethodEditFragment paymentMethodEditFragment = new PaymentMethodEditFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("ARG_FOR_MODEL", paymentMethod);
			paymentMethodEditFragment.setArguments(bundle);
			return paymentMethodEditFragment;
		}
		PaymentMethod paymentMethod2 = (PaymentMethod) arrayList.get(position);
		PaymentMethodEditFragment paymentMethodEditFragment2 = new PaymentMethodEditFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putParcelable("ARG_FOR_MODEL", paymentMethod2);
		paymentMethodEditFragment2.setArguments(bundle2);
		return paymentMethodEditFragment2;
	}

	@Override
	public final Object instantiateItem(ViewGroup viewPager, int position) {
		// The base class may return a fragment restored from saved state without calling getItem.
		// Listeners are set here because both new and restored fragments pass through this method.
		Fragment fragment = (Fragment) super.instantiateItem(viewPager, position);
		if (fragment instanceof PaymentMethodEditFragment) {
			PaymentMethodEditFragment paymentMethodEditFragment = (PaymentMethodEditFragment) fragment;
			PaymentMethodsHandler paymentMethodsHandler = this.editListener;
			paymentMethodEditFragment.listener = paymentMethodsHandler;
		} else if (fragment instanceof AddPaymentMethodFragment) {
			AddPaymentMethodFragment addPaymentMethodFragment = (AddPaymentMethodFragment) fragment;
			PaymentMethodsDialogFactory paymentMethodsDialogFactory = this.addListener;
			addPaymentMethodFragment.listener = paymentMethodsDialogFactory;
		}
		// Instantiating a position again overwrites its earlier entry.
		this.fragments.put(position, fragment);
		return fragment;
	}
}
