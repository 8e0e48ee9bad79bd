/*
 * Robolectric tests for ProfileEditActivity against a PrioServer that the class rule starts once.
 * Before each test a user is added and signed in, giving the app whose repository the tests read.
 * A test may first put data on the server, either through AppRun.call with the user's access token
 * or straight into ProfilePart's thumbnails. It then builds the screen, drives the views through
 * the binding and idles the main looper so posted work runs. Last, it polls with waitUntil until
 * the server, the repository or the latest toast shows the change.
 */
package prio.app.presentation.view.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.ProfileFormBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.R;
import prio.server.PrioServer;
import prio.server.ProfilePart;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private PrioApplication app;

    @Before
    public void signIn() {
        // Keeps the signed-in application so the tests can reach its userRepository and the stored
        // tokens and user.
        app = AppRun.signIn(server.addUser("ana@example.com", "secret1", "Ana Silva"));
    }

    /** The form shows the user (a male user's gender reads Male); a saved name reaches the server and the app says so. */
    @Test
    public void editedNameIsSavedToTheServer() throws Exception {
        // Sets the gender on the server with the user's own access token. Loading the profile on
        // the next line pulls it into the repository before the screen opens.
        AppRun.call(server, app.userRepository.sharedPrefs.loadAuthTrio().getAccessToken(), "PUT", "api/v2/user", "{\"gender\":\"Male\"}");
        app.userRepository.loadProfile().blockingAwait();
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class,
                new Intent(app, ProfileEditActivity.class)).setup().get();
        ProfileFormBinding binding = (ProfileFormBinding) activity.binding;
        // Runs the main looper's pending tasks so the form fields are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ana Silva", binding.mNameField.getText().toString());
        // In this form mPasswordInput holds the gender. The hint check below also shows that
        // mConfirmInput holds the NIF and mEmailInput the birth date.
        assertEquals("Male", binding.mPasswordInput.getText().toString());
        // Each field says what it takes.
        assertEquals(java.util.Arrays.asList("Name", "Email", "Phone", "NIF", "Gender", "Birth date", "Residence"),
                java.util.stream.Stream.of(binding.mNameField, binding.mEmailField, binding.mPhoneField, binding.mConfirmInput,
                        binding.mPasswordInput, binding.mEmailInput, binding.mResidenceField).map(AppRun::hint).collect(java.util.stream.Collectors.toList()));

        binding.mNameField.setText("Ana Sousa");
        shadowOf(Looper.getMainLooper()).idle();
        // Triggers the toolbar's save item; true means the menu handled it.
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.save, 0));

        // Reads the profile straight from the server through the service, then the repository's
        // current user, then waits for the success toast.
        waitUntil(() -> "Ana Sousa".equals(app.userRepository.service.profile().blockingGet().getName()));
        waitUntil(() -> "Ana Sousa".equals(app.userRepository.getCurrentUser().getName()));
        waitUntil(() -> activity.getString(R.string.message_300).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Your profile was updated", ShadowToast.getTextOfLatestToast());
    }

    /** The user's tax number stays after the picture is uploaded and the picker is left again. */
    @Test
    public void pickedPictureIsUploadedAndShownAsTheProfilePicture() throws Exception {
        // Gives the user a billing profile with a NIF, so the NIF field has a value that must
        // survive the picker round trip.
        AppRun.call(server, app.userRepository.sharedPrefs.loadAuthTrio().getAccessToken(), "POST", "api/v2/billingprofile",
                "{\"holderName\":\"Ana Silva\",\"nif\":\"123456789\",\"plate\":\"\",\"default\":true,\"active\":true}");
        app.userRepository.loadProfile().blockingAwait();
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class,
                new Intent(app, ProfileEditActivity.class)).setup().get();
        ProfileFormBinding binding = (ProfileFormBinding) activity.binding;
        shadowOf(Looper.getMainLooper()).idle();
        binding.mLogo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent the picture click started for a result, so the test can answer it as
        // the gallery would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // The gallery answers a 150 x 100 picture by its content address.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a blank 150 by 100 PNG in the JVM to serve as the picked file.
        ImageIO.write(new BufferedImage(150, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        // The shadow content resolver returns these bytes when the app opens the picked address.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));

        // The upload is done once the server keeps a thumbnail under the user's email. The height
        // checked next is 100 × 500 / 150 = 333.3, or 333 pixels.
        waitUntil(() -> ProfilePart.of(server).thumbnails.containsKey("ana@example.com"));
        // The server's copy (scaled to 500 wide by the app) comes back as the profile picture.
        waitUntil(() -> binding.mLogo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) binding.mLogo.getDrawable()).getBitmap().getHeight() == 333);
        // A second, cancelled result with no data, as when the picker is left without a choice;
        // the NIF field must still show its value.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("123456789", binding.mConfirmInput.getText().toString());
        // A name typed after the upload stays unsaved until the save.
        binding.mNameField.setText("Ana Sousa");
        shadowOf(Looper.getMainLooper()).idle();
        // No save was triggered, so the repository still has the old name.
        assertEquals("Ana Silva", app.userRepository.getCurrentUser().getName());
    }

    /** A long press on the picture asks whether to remove it; Yes removes it, and a name typed after stays unsaved. */
    @Test
    public void longPressRemovesThePicture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(150, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        // Puts a thumbnail on the server before the screen opens, so the screen loads a picture
        // that can be removed.
        ProfilePart.of(server).thumbnails.put("ana@example.com", png.toByteArray());
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class,
                new Intent(app, ProfileEditActivity.class)).setup().get();
        ProfileFormBinding binding = (ProfileFormBinding) activity.binding;
        waitUntil(() -> binding.mLogo.getDrawable() instanceof BitmapDrawable);

        binding.mLogo.performLongClick();
        // Polls until an AlertDialog has been shown, then returns it.
        AlertDialog question = AppRun.awaitValue(() -> (AlertDialog) ShadowAlertDialog.getLatestDialog(), 0, 50);
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removal is confirmed only when the server no longer has the thumbnail and the success
        // toast has appeared.
        waitUntil(() -> !ProfilePart.of(server).thumbnails.containsKey("ana@example.com")
                && activity.getString(R.string.message_300).equals(ShadowToast.getTextOfLatestToast()));
        binding.mNameField.setText("Ana Sousa");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ana Silva", app.userRepository.getCurrentUser().getName());
    }

    /**
     * A birth date picked and saved reaches the server and is kept with the signed-in user, which
     * the app reads back as the date (and the field shows it); the screen's button changes the password.
     */
    @Test
    public void pickedBirthDateIsSavedAndKept() throws Exception {
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class,
                new Intent(app, ProfileEditActivity.class)).setup().get();
        ProfileFormBinding binding = (ProfileFormBinding) activity.binding;
        shadowOf(Looper.getMainLooper()).idle();
        // On this screen mDeleteButton carries the change-password label.
        assertEquals(activity.getString(R.string.profile_change_password), binding.mDeleteButton.getText().toString());

        // mEmailInput is the birth date field; clicking it opens a DatePickerDialog.
        binding.mEmailInput.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 4 is May: the field then reads "20 / 05 / 1990",
        // matching LocalDate.of(1990, 5, 20).
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20 / 05 / 1990", binding.mEmailInput.getText().toString());
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.save, 0));

        LocalDate picked = LocalDate.of(1990, 5, 20);
        // The server's birth date is compared by its text prefix, so anything after the date part
        // does not matter.
        waitUntil(() -> String.valueOf(app.userRepository.service.profile().blockingGet().getBirthDate()).startsWith("1990-05-20"));
        // The user stored in shared preferences must carry the same date as a LocalDate.
        waitUntil(() -> picked.equals(app.userRepository.sharedPrefs.loadUser().getBirthDate()));
    }

    /**
     * Fails the test when AppRun.await returns false instead of letting the test go on.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        assertTrue(AppRun.await(condition, 0, 50));
    }
}
