package app.ui.pages;

import fuel.PumpSelectionFragment;

/**
 * A page of the pumps pager of the FenroTor step 1 screens: the pump selection list, injected with
 * a CoordinatorB. Its pumps and page number come in the arguments ARG_ITEM_LIST and ARG_PAGE.
 */
public class PumpPageFragment extends PumpSelectionFragment {
}
