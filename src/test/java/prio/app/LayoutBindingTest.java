package prio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lookup.LayoutIdMap;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Each layout of the layout table inflates and binds, and its root is the binding's root. */
    @Test
    public void everyBoundLayoutInflatesAndBinds() {
        assumeTrue("the app's binding mapper is not built yet", mapperBuilt());
        // An activity's inflater, so that layouts holding a <fragment> (the stations map) inflate too.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Context context = activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(context);
        for (Object entry : LayoutIdMap.layoutNames.entrySet()) {
            int layoutId = (Integer) ((Map.Entry) entry).getKey();
            String tag = (String) ((Map.Entry) entry).getValue();
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(tag, binding);
            assertEquals(tag, binding, DataBindingUtil.getBinding(binding.getRoot()));
            binding.executePendingBindings();
        }
    }

    private static boolean mapperBuilt() {
        try {
            Class.forName("prio.app.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
