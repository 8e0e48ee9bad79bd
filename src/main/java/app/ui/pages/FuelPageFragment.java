/*
 * Creates fuel selection pages by packing the page number, item list and price flag into the
 * fragment's arguments under fixed keys. Fragment arguments are kept when the system recreates the
 * fragment.
 */
package app.ui.pages;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

import fuel.FuelSelectionFragment;

/**
 * A page of the fuels pager of the FenroTor step 1 screens: the fuel selection list, injected with
 * the step's StationsViewModel.
 */
public class FuelPageFragment extends FuelSelectionFragment {

    /**
     * The list is put into the arguments as Serializable, so it must be a Serializable List.
     */
    public static FuelPageFragment newInstance(int page, List itemList, boolean showPrices) {
        FuelPageFragment fragment = new FuelPageFragment();
        Bundle args = new Bundle();
        // A list that is not Serializable throws ClassCastException here, when the page is
        // created; a null list passes the cast and is stored as null.
        args.putSerializable("ARG_ITEM_LIST", (Serializable) itemList);
        args.putInt("ARG_PAGE", page);
        args.putBoolean("EXTRA_SHOW_PRICES", showPrices);
        fragment.setArguments(args);
        return fragment;
    }
}
