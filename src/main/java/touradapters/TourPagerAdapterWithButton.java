/*
 * Every page is a plain TourPage of the item at its position, given the value showButton has when
 * that page is created. The flag starts true. A caller that turns it off must do so before the
 * pager asks for pages, because pages already made keep the flag stored in their arguments.
 */
package touradapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import prio.app.presentation.model.TourModel;
import ui.base.TourPage;

/**
 * Pager of a tour whose caller chooses whether the pages show their action button.
 */
public final class TourPagerAdapterWithButton extends TourPagerAdapterBase {
    public boolean showButton = true;

    public TourPagerAdapterWithButton(FragmentManager manager, List items) {
        super(manager, items);
    }

    @Override
    public Fragment getItem(int position) {
        return TourPage.newInstance((TourModel) this.items.get(position), position, this.showButton);
    }
}
