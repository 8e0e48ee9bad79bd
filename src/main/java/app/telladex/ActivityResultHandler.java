/*
 * Handles the result of an activity started from a TalleViaMainActivity, with the id given at
 * construction choosing one of three branches. Ids 0 and 1 read the result code: any code other
 * than 0 or Constants.ERROR_CODE leads to handleBackNavigation, and those two codes close the
 * activity. Any other id closes the activity without looking at the result. The handler acts only
 * on the activity it was built with.
 */
package app.telladex;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.event.Constants;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in onActivityResult. Only 0 and 1 look at the result code, and every
     * other value goes to the default branch.
     */
    public final int $r8$classId;
    public final TalleViaMainActivity this$0;

    public ActivityResultHandler(TalleViaMainActivity talleViaMainActivity, int i10) {
        this.$r8$classId = i10;
        this.this$0 = talleViaMainActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (this.$r8$classId) {
            case 0:
                TalleViaMainActivity talleViaMainActivity = this.this$0;
                ActivityResult activityResult = (ActivityResult) obj;
                int i10 = TalleViaMainActivity.REQUEST_CODE_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(talleViaMainActivity, "this$0");
                int i11 = activityResult.getResultCode();
                // 0 is Activity.RESULT_CANCELED, so a cancelled or error result closes this
                // screen. For example, RESULT_OK (-1) passes both tests and navigates back
                // instead.
                if (i11 != 0 && i11 != Constants.ERROR_CODE) {
                    talleViaMainActivity.handleBackNavigation();
                    break;
                } else {
                    talleViaMainActivity.finish();
                    break;
                }
            case 1:
                TalleViaMainActivity talleViaMainActivity2 = this.this$0;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i12 = TalleViaMainActivity.REQUEST_CODE_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(talleViaMainActivity2, "this$0");
                int i13 = activityResult2.getResultCode();
                if (i13 != 0 && i13 != Constants.ERROR_CODE) {
                    talleViaMainActivity2.handleBackNavigation();
                    break;
                } else {
                    talleViaMainActivity2.finish();
                    break;
                }
            // The result is ignored here, and any outcome finishes the activity.
            default:
                TalleViaMainActivity talleViaMainActivity3 = this.this$0;
                int i14 = TalleViaMainActivity.REQUEST_CODE_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(talleViaMainActivity3, "this$0");
                talleViaMainActivity3.finish();
                break;
        }
    }
}
