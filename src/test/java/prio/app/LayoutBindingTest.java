/*
 * Checks, on a fixed phone-sized screen, that every layout in LayoutIdMap.layoutNames inflates
 * through data binding and lays out sensibly. Both tests take each layout id and tag from that map
 * and inflate the layout against a throwaway FrameLayout parent without attaching it. Each problem
 * is added to a list, labelled with the tag, and the list is asserted empty only at the end, so
 * one run reports every failing layout. The private helpers walk the view tree: collect picks
 * visible leaves and list-like containers, place maps bounds into root coordinates, scrolls,
 * toolbarOf and within climb parents, and name labels a view.
 */
package prio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.lookup.LayoutIdMap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutBindingTest {

    /**
     * Each layout of the layout table inflates and binds, its root is the binding's root, and each
     * view and included binding that its binding holds is in the layout.
     */
    @Test
    public void everyBoundLayoutInflatesAndBinds() throws IllegalAccessException {
        // Without the generated mapper class, DataBindingUtil.inflate cannot produce a binding, so
        // the test is skipped rather than failed.
        assumeTrue("the app's binding mapper is not built yet", mapperBuilt());
        FragmentActivity activity = activity();
        List<String> missing = new ArrayList<>();
        for (Object entry : LayoutIdMap.layoutNames.entrySet()) {
            int layoutId = (Integer) ((Map.Entry) entry).getKey();
            String tag = (String) ((Map.Entry) entry).getValue();
            // The FrameLayout parent gives the root real layout params (the other test reads
            // root.getLayoutParams()), while attachToParent false leaves each root detached so
            // layouts never pile up in one parent.
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, new FrameLayout(activity), false);
            assertNotNull(tag, binding);
            // The root must map back to this very binding, which shows the binding was stored on
            // the inflated root.
            assertEquals(tag, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Evaluates the binding expressions now, so an expression that throws fails here,
            // under this layout's tag.
            binding.executePendingBindings();
            // Climbs from the generated class up to, but not including, ViewDataBinding, so fields
            // declared in a base binding class and in its subclass are both checked while
            // ViewDataBinding's own fields are not.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    boolean held = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Static fields are shared by every instance of the class and hold no views of
                    // this inflation, so only instance fields count.
                    if (held && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        // A null field means the binding declares a view or included binding that
                        // this inflation of the layout did not produce.
                        if (field.get(binding) == null) {
                            missing.add(tag + ": " + type.getSimpleName() + "." + field.getName());
                        }
                    }
                }
            }
        }
        assertTrue("views the bindings hold that their layouts lack:\n" + String.join("\n", missing), missing.isEmpty());
    }

    /**
     * Each layout, bound and laid out on a phone's screen with a text in each text view and a
     * picture in each image view, shows them apart: no two of them overlap, none is outside the
     * screen but in what scrolls, and in a layout that fills the screen the toolbar stands at the top
     * and the lists, pagers and maps have room.
     */
    @Test
    public void everyBoundLayoutShowsItsViewsApart() {
        assumeTrue("the app's binding mapper is not built yet", mapperBuilt());
        FragmentActivity activity = activity();
        // Pixel size of the configured w411dp-h891dp screen, used as the exact width and, for
        // roots that fill the screen, the exact height.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        List<String> faults = new ArrayList<>();
        for (Object entry : LayoutIdMap.layoutNames.entrySet()) {
            int layoutId = (Integer) ((Map.Entry) entry).getKey();
            String tag = (String) ((Map.Entry) entry).getValue();
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, new FrameLayout(activity), false);
            View root = binding.getRoot();
            // What the user sees at rest: the views shown as inflated (a loading view, hidden in its
            // layout, shows only while the screen loads) and still shown once bound.
            List<View> atRest = new ArrayList<>();
            // Tabs are added before the first collect so that tab labels count among the views at
            // rest.
            addTabs(root);
            // Passing the same list twice gathers both leaves and list-like containers into
            // atRest, which then only serves as a filter.
            collect(root, atRest, atRest);
            binding.executePendingBindings();
            List<View> shown = new ArrayList<>();
            List<View> rooms = new ArrayList<>();
            collect(root, shown, rooms);
            // Keeps only views visible both before and after binding: a view the binding hides, or
            // one shown only by the binding (such as a loading view hidden in its layout), is left
            // out of every check.
            shown.retainAll(atRest);
            rooms.retainAll(atRest);
            for (View view : shown) {
                // Empty texts and missing pictures would let wrap_content views measure to zero,
                // and empty rectangles escape every check below, so each gets content (a 24 by 24
                // drawable for images).
                if (view instanceof TextView && ((TextView) view).length() == 0) {
                    ((TextView) view).setText("Text");
                } else if (view instanceof ImageView && ((ImageView) view).getDrawable() == null) {
                    ShapeDrawable picture = new ShapeDrawable();
                    picture.setIntrinsicWidth(24);
                    picture.setIntrinsicHeight(24);
                    ((ImageView) view).setImageDrawable(picture);
                }
            }
            // A match_parent root is measured at exactly the screen height; any other root is
            // measured unbounded, so its content decides its height.
            boolean fillsScreen = root.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), fillsScreen
                    ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            // The screen rectangle is the root's own laid-out size, so for a wrap_content root it
            // is as tall as its content, and outside means past the width or past that height.
            Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
            List<Rect> places = new ArrayList<>();
            for (View view : shown) {
                Rect place = place(view, root);
                // Empty places are skipped, and views under a scrolling container may lie outside,
                // since they can be scrolled into view.
                if (!place.isEmpty() && !scrolls(view, root) && !screen.contains(place)) {
                    faults.add(tag + ": " + name(view) + " at " + place.toShortString() + " is outside " + screen.toShortString());
                }
                // Each view is compared only with the ones before it, so each pair is reported
                // once; places.get(i) belongs to shown.get(i) because places grows in the order of
                // shown. Rect.intersects needs a true overlap: [0,0,100,50] and [0,50,100,80]
                // share an edge and pass.
                for (int i = 0; i < places.size(); i++) {
                    if (Rect.intersects(places.get(i), place) && !places.get(i).isEmpty() && !place.isEmpty()) {
                        faults.add(tag + ": " + name(view) + " overlaps " + name(shown.get(i)));
                    }
                }
                places.add(place);
            }
            if (fillsScreen) {
                // A toolbar stands at the top of its screen: no view but the toolbars' stands above them.
                int barTop = Integer.MAX_VALUE;
                for (View view : shown) {
                    // barTop becomes the highest top of any toolbar holding a shown view;
                    // Integer.MAX_VALUE means no toolbar was found, and the next check is then
                    // skipped.
                    barTop = toolbarOf(view) != null ? Math.min(barTop, place(toolbarOf(view), root).top) : barTop;
                }
                for (View view : shown) {
                    if (barTop != Integer.MAX_VALUE && toolbarOf(view) == null && !place(view, root).isEmpty() && place(view, root).top < barTop) {
                        faults.add(tag + ": " + name(view) + " stands above the toolbar");
                    }
                }
                // Fragments inflated from a <fragment> tag join the activity's fragment manager;
                // within keeps only those whose view sits under this root, not those left from
                // earlier layouts.
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    if (fragment.getView() != null && within(fragment.getView(), root)) {
                        rooms.add(fragment.getView());
                    }
                }
                for (View view : rooms) {
                    // A zero width or height counts only outside scrolling parents; a list or
                    // pager inside a scroll container may legitimately measure to zero.
                    if ((view.getHeight() == 0 || view.getWidth() == 0) && !scrolls(view, root)) {
                        faults.add(tag + ": " + name(view) + " has no room (" + view.getWidth() + "x" + view.getHeight() + ")");
                    }
                }
            }
        }
        assertTrue("views laid out on top of each other, off the screen or without room:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /**
     * setup() runs the activity through create, start and resume; the theme is set afterwards so
     * that the inflater resolves the app's theme attributes.
     */
    private static FragmentActivity activity() {
        // An activity's inflater, so that layouts holding a <fragment> (the stations map) inflate too.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    /** Gives each tab bar a tab, as its screen does before it is shown. */
    private static void addTabs(View view) {
        // A tab bar that already has tabs is not changed and is searched like any other ViewGroup;
        // an empty one gets a single tab and is not searched further.
        if (view instanceof TabLayout && ((TabLayout) view).getTabCount() == 0) {
            ((TabLayout) view).addTab(((TabLayout) view).newTab().setText("Tab"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addTabs(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The shown text and image views, and the lists and pagers, under view. */
    private static void collect(View view, List<View> shown, List<View> rooms) {
        // An invisible or gone view hides its whole subtree, since none of its children are
        // visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A list or pager is recorded as needing room and is still descended into, so its visible
        // children are checked too.
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager
                || view instanceof ViewPager2) {
            rooms.add(view);
        }
        // Text and image views are leaves here (buttons and edit texts count as text views); a
        // ViewPager2's children are never visited.
        if (view instanceof TextView || view instanceof ImageView) {
            shown.add(view);
        } else if (view instanceof ViewGroup && !(view instanceof ViewPager2)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown, rooms);
            }
        }
    }

    /**
     * Starts from the view's own size and adds each view's left and top, less its scroll, up to
     * but not including the root, giving coordinates relative to the root. For example, a view at
     * left 10 inside a child of the root at left 20 starts at x 30. The view must lie under root.
     */
    private static Rect place(View view, View root) {
        Rect place = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View at = view; at != root; at = (View) at.getParent()) {
            place.offset(at.getLeft() - at.getScrollX(), at.getTop() - at.getScrollY());
        }
        return place;
    }

    /** Whether something between view and root scrolls its content. */
    private static boolean scrolls(View view, View root) {
        // Checks every parent on the way up, the root included, so a root that is itself a
        // ScrollView makes all its views count as scrolling; a ViewPager2 parent does not count.
        for (View at = view; at != root; at = (View) at.getParent()) {
            View parent = (View) at.getParent();
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static View toolbarOf(View view) {
        // Includes the view itself and climbs past the root until a parent is not a View,
        // returning the nearest Toolbar or null.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at instanceof Toolbar) {
                return at;
            }
        }
        return null;
    }

    /**
     * Climbs the same way as toolbarOf and is true only if root is the view itself or one of its
     * ancestors.
     */
    private static boolean within(View view, View root) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == root) {
                return true;
            }
        }
        return false;
    }

    /** The view's class and id, or its place among its parents' children. */
    private static String name(View view) {
        // A view without a positive id is named by the chain of child indexes from its topmost
        // parent down: a view with no id, at index 2 in a parent that is child 0 of the detached
        // root, is named "(/0/2)".
        String at = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        for (View child = view; view.getId() <= 0 && child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            at = "/" + ((ViewGroup) child.getParent()).indexOfChild(child) + at;
        }
        return view.getClass().getSimpleName() + "(" + at + ")";
    }

    private static boolean mapperBuilt() {
        try {
            // Only checks that the generated mapper class can be loaded; nothing is instantiated.
            Class.forName("prio.app.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
