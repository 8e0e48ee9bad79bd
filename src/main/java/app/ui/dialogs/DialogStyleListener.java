package app.ui.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import appcompatdialogs.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import kotlininternal.Intrinsics;
import prio.app.R;

public final class DialogStyleListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // Views may be absent depending on the dialog layout, so every setter below is
        // null-guarded.
        TextView tvTitle = dialog.findViewById(R.id.alertTitle);
        TextView tvDescription = dialog.findViewById(android.R.id.message);
        TextView btnSuccess = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The button names are swapped: btnNeutral holds the negative button and btnNegative holds
        // the neutral one; both get the same grey style, so the swap changes nothing visible.
        TextView btnNeutral = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        TextView btnNegative = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        // Fonts are loaded on each show, not cached here.
        Typeface fontBold = ResourcesCompat.getFont(dialog.getContext(), R.font.pppneuemachina_bold);
        Typeface fontRegular = ResourcesCompat.getFont(dialog.getContext(), R.font.pppneuemachina_l);
        if (tvTitle != null) tvTitle.setTypeface(fontBold);
        if (tvTitle != null) tvTitle.setTextColor(Color.parseColor("#000000"));
        // setTextSize with a plain number uses scaled pixels, so 16 here means 16sp.
        if (tvTitle != null) tvTitle.setTextSize(16);
        if (tvDescription != null) tvDescription.setTypeface(fontRegular);
        // The leading 8A is the alpha byte in ARGB form, giving black at roughly 54% opacity.
        if (tvDescription != null) tvDescription.setTextColor(Color.parseColor("#8A000000"));
        if (tvDescription != null) tvDescription.setTextSize(14);
        if (btnSuccess != null) btnSuccess.setTypeface(fontBold);
        if (btnSuccess != null) btnSuccess.setTextColor(Color.parseColor("#009FC2"));
        if (btnSuccess != null) btnSuccess.setTextSize(14);
        if (btnNeutral != null) btnNeutral.setTypeface(fontBold);
        if (btnNeutral != null) btnNeutral.setTextColor(Color.parseColor("#A4A4A4"));
        if (btnNeutral != null) btnNeutral.setTextSize(14);
        if (btnNegative != null) btnNegative.setTypeface(fontBold);
        if (btnNegative != null) btnNegative.setTextColor(Color.parseColor("#A4A4A4"));
        if (btnNegative != null) btnNegative.setTextSize(14);
    }

    public DialogStyleListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
