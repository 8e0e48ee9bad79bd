/*
 * Opens the settings menu with the intent the bottom menu builds, then checks its rows. The
 * support row starts support, and the route planner row carries the planner's toolbar title and an
 * arrow. The last row shows the version text and four social icons, each of which reacts to a tap.
 * clickRow is shared with the support tests: it waits for a row of a given type to appear among
 * the menu adapter's items, then scrolls to it, lays the list out at a fixed size and clicks it.
 */
package prio.app.presentation.view.activities.menus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.presentation.navigation.BaseMenuActivity;
import app.settings.ItemDetail;
import app.settings.SettingsMenuType;
import app.ui.base.BindingViewHolder;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.ProductListBinding;
import prio.app.AppRun;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /** The settings menu, opened as the bottom menu opens it, lists its rows; the support row opens support. */
    @Test
    public void supportRowOpensSupport() throws Exception {
        // All three tests use the same intent builder, with its flag set to false.
        Intent intent = BaseMenuActivity.buildIntent(RuntimeEnvironment.getApplication(), SettingsActivity.class, false);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        RecyclerView list = ((ProductListBinding) activity.binding).getRecyclerView();

        clickRow(list, SettingsMenuType.SUPPORT);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Each row reads what it opens: the route planner's row is labelled with the route planner screen's title; it shows its arrow. */
    @Test
    public void routePlannerRowReadsTheRoutePlannersTitle() throws Exception {
        Intent intent = BaseMenuActivity.buildIntent(RuntimeEnvironment.getApplication(), SettingsActivity.class, false);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        clickRow(((ProductListBinding) activity.binding).getRecyclerView(), SettingsMenuType.ROUTE_PLANNER);

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The planner is built from the very intent the row sent, so its toolbar title is exactly
        // what the row must show.
        RoutePlannerActivity planner = Robolectric.buildActivity(RoutePlannerActivity.class, next).setup().get();
        // The row shows that title and nothing else (no "null").
        RecyclerView list = ((ProductListBinding) activity.binding).getRecyclerView();
        List<?> items = itemsOf(list);
        for (int i = 0; i < items.size(); i++) {
            // Only the route planner row is checked. The looper is idled first so the row's bound
            // text is current.
            if (((ItemDetail) items.get(i)).type == SettingsMenuType.ROUTE_PLANNER) {
                shadowOf(Looper.getMainLooper()).idle();
                // The row's texts must be exactly the title and one empty text, which rules out a
                // second label such as "null".
                assertEquals(List.of(planner.toolbar.getTitle().toString(), ""),
                        AppRun.texts(list.findViewHolderForAdapterPosition(i).itemView));
                // The arrow is taken as the row's fourth child, so reordering the row layout's
                // children breaks this lookup.
                ImageView arrow = (ImageView) ((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(3);
                assertTrue(arrow.isShown() && arrow.getWidth() > 0 && arrow.getDrawable() != null);
            }
        }
    }

    /** The menu's last row shows the app's version and the four social icons; each, tapped, shows its page. */
    @Test
    public void lastRowShowsTheVersionAndTheSocialPages() throws Exception {
        Intent intent = BaseMenuActivity.buildIntent(RuntimeEnvironment.getApplication(), SettingsActivity.class, false);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        RecyclerView list = ((ProductListBinding) activity.binding).getRecyclerView();
        List<String> shown = new java.util.ArrayList<>();
        // The version row may only appear after loading. Each of up to 400 rounds idles the
        // looper, scrolls to the last row, lays the list out at 1080 by 1920 and reads its texts.
        // The loop stops as soon as the version text shows.
        for (int step = 0; step < 400 && !shown.contains("Version 2.6.4"); step++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown = AppRun.texts(list);
        }
        assertTrue(shown.toString(), shown.contains("Version 2.6.4"));
        // The last adapter position holds the social row, bound through an ImageGridBinding; the
        // cast fails if another row type ends the list.
        ImageGridBinding social = (ImageGridBinding) ((BindingViewHolder)
                list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1)).binding;
        ImageView[] icons = {social.imageView1, social.imageView2, social.imageView3, social.imageView4};
        // Icons and page names are matched by index: each icon's content description is its page
        // name.
        String[] pages = {"Facebook", "Instagram", "YouTube", "LinkedIn"};
        for (int i = 0; i < icons.length; i++) {
            assertTrue(icons[i].isShown() && icons[i].getHeight() > 0 && icons[i].getDrawable() != null);
            assertEquals(pages[i], String.valueOf(icons[i].getContentDescription()));
            icons[i].performClick();
            assertTrue(ShadowToast.getTextOfLatestToast().contains("www." + pages[i].toLowerCase() + "."));
        }
    }

    /**
     * Polls for the row up to 400 times and sleeps 50 ms after each miss, so it waits about 20
     * seconds at most. When several rows match, position keeps the last matching index.
     */
    static void clickRow(RecyclerView list, SettingsMenuType type) throws InterruptedException {
        int position = -1;
        for (int step = 0; step < 400 && position < 0; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<?> items = itemsOf(list);
            for (int i = 0; i < items.size(); i++) {
                // The items can include entries that are not ItemDetail, so each one's type is
                // checked before the cast.
                if (items.get(i) instanceof ItemDetail && ((ItemDetail) items.get(i)).type == type) {
                    position = i;
                }
            }
            if (position < 0) {
                Thread.sleep(50);
            }
        }
        assertTrue("no " + type + " row", position >= 0);
        // Scrolling alone does not bind the row. The fixed measure and layout make the list create
        // holders for the rows on screen, so the lookup below finds one.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull(row);
        row.itemView.performClick();
    }

    private static List<?> itemsOf(RecyclerView list) {
        // Assumes the list's adapter is a SettingsMenuAdapter and returns its items.
        return ((app.presentation.adapter.SettingsMenuAdapter) list.getAdapter()).getItems();
    }
}
