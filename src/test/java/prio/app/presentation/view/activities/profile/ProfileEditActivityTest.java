package prio.app.presentation.view.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.ProfileFormBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.R;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private PrioApplication app;

    @Before
    public void signIn() {
        app = AppRun.signIn(server.addUser("ana@example.com", "secret1", "Ana Silva"));
    }

    @Test
    public void editedNameIsSavedToTheServer() throws Exception {
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class,
                new Intent(app, ProfileEditActivity.class)).setup().get();
        ProfileFormBinding binding = (ProfileFormBinding) activity.binding;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ana Silva", binding.mNameField.getText().toString());

        binding.mNameField.setText("Ana Sousa");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.save, 0));

        waitUntil(() -> "Ana Sousa".equals(app.userRepository.service.profile().blockingGet().getName()));
        waitUntil(() -> "Ana Sousa".equals(app.userRepository.getCurrentUser().getName()));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        assertTrue(AppRun.await(condition, 0, 50));
    }
}
