/*
 * Opens the support screen and taps its rows through SettingsActivityTest.clickRow. The contacts
 * row leads to a contacts list whose single row starts a mail intent. The FAQ, terms and privacy
 * rows each start the web page screen, which is then built from that intent and checked for its
 * title and loaded address. The local texts helper gathers the strings of a view tree, depth
 * first.
 */
package prio.app.presentation.view.activities.menus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.SettingsMenuType;
import app.ui.binding.BaseRecyclerBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.WebViewBaseBinding;
import prio.app.AppRun;
import prio.app.R;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /**
     * Each call builds a fresh support activity from an explicit intent.
     */
    private SupportActivity openSupport() {
        return Robolectric.buildActivity(SupportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SupportActivity.class)).setup().get();
    }

    /** Support's contacts row opens the contacts screen, which lists the e-mail contact. */
    @Test
    public void contactsRowOpensContacts() throws Exception {
        SupportActivity support = openSupport();
        SettingsActivityTest.clickRow(((BaseRecyclerBinding) support.binding).mRecycler, SettingsMenuType.CONTACTS);
        Intent next = shadowOf(support).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), next.getComponent().getClassName());

        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, next).setup().get();
        RecyclerView list = ((RecyclerListBinding) contacts.binding).recyclerView;
        // The contacts list is measured and laid out at 1080 by 1920 so its rows exist as
        // children; before that, getChildCount is zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // There must be exactly one row, the e-mail contact, and its texts must include the
        // send_details string.
        assertEquals(1, list.getChildCount());
        assertTrue(texts(list.getChildAt(0)).contains(contacts.getString(R.string.send_details)));

        // The e-mail row opens the mail app with the address.
        list.getChildAt(0).performClick();
        Intent mail = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent's data must begin with "mailto:" and the same address string; anything
        // after that is allowed.
        assertTrue(mail.getDataString().startsWith("mailto:" + contacts.getString(R.string.send_details)));
    }

    /** Support's FAQ, terms and privacy rows open the web page screen with the page's title and its address on the app's site. */
    @Test
    public void webPageRowsOpenTheirPages() throws Exception {
        SupportActivity support = openSupport();
        // Each entry holds a menu type, the expected title resource and the expected address,
        // which the loop reads back by index.
        Object[][] pages = {{SettingsMenuType.FAQ, R.string.title_activity_faq, "https://prio.example/faq"},
                {SettingsMenuType.TERMS_AND_CONDITIONS, R.string.title_activity_tnc, "https://prio.example/terms"},
                {SettingsMenuType.PRIVACY_NOTES, R.string.title_activity_privacy, "https://prio.example/privacy"}};
        for (Object[] expected : pages) {
            // The same support screen takes three taps in a row. Resetting the clicks before each
            // one keeps the app's click debounce from swallowing the next tap.
            AppRun.letClicksReset();
            SettingsActivityTest.clickRow(((BaseRecyclerBinding) support.binding).mRecycler, (SettingsMenuType) expected[0]);
            Intent next = shadowOf(support).getNextStartedActivity();
            assertEquals(PrioWebActivity.class.getName(), next.getComponent().getClassName());

            PrioWebActivity web = Robolectric.buildActivity(PrioWebActivity.class, next).setup().get();
            // Idling runs any work the web screen posted while starting, before its title and
            // loaded address are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(web.getString((Integer) expected[1]), web.toolbar.getTitle().toString());
            WebView page = ((WebViewBaseBinding) web.binding).webView;
            assertEquals(expected[2], shadowOf(page).getLastLoadedUrl());
        }
    }

    /**
     * Collects the text of every TextView in the tree, depth first. Other leaf views add nothing,
     * and a null text becomes "null" through String.valueOf.
     */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(String.valueOf(((android.widget.TextView) view).getText()));
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
