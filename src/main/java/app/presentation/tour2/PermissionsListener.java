/*
 * Dexter listener that turns a multi-permission check into a yes or no for the BooleanCallback in
 * pair.second, using the ContentEvent in pair.first for its texts. When every permission is
 * granted, the callback gets TRUE. Otherwise the activity's uiMessages shows the event title, with
 * the message added when some permission is permanently denied, and the callback gets FALSE. The
 * constructor that was called sets mode, which picks the activity type to cast to. Mode 1 also
 * passes the message through a trimIndent-style step that strips the common leading whitespace of
 * a padded copy before appending it.
 */
package app.presentation.tour2;

import android.text.SpannableString;
import android.util.Pair;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.events.BooleanCallback;
import app.event.ContentEvent;

public final class PermissionsListener extends BaseMultiplePermissionsListener {
    // 0 reports to a BaseToolbarActivity, 1 to a BaseViewModelActivity.
    public final int mode;
    /**
     * The first element is the ContentEvent that supplies the permissions and texts, and the
     * second is the BooleanCallback that receives the outcome.
     */
    public final Pair pair;
    /**
     * Cast to BaseToolbarActivity or BaseViewModelActivity, according to mode, only when a message
     * has to be shown.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;

    /**
     * Mode-1 constructor. The pair-first parameter order is what tells it apart from the mode-0
     * constructor.
     */
    public PermissionsListener(Pair pair, BaseViewModelActivity baseViewModelActivity) {
        super();
        this.mode = 1;
        this.pair = pair;
        this.activity = baseViewModelActivity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (this.mode) {
            case 0:
                {
                    boolean areAllPermissionsGranted = report.areAllPermissionsGranted();
                    Pair pair = this.pair;
                    if (areAllPermissionsGranted) {
                        ((BooleanCallback) pair.second).onResult(Boolean.TRUE);
                    } else {
                        String message = ((ContentEvent) pair.first).title;
                        // With title "Camera needed", message "Allow it in settings" and a
                        // permanent denial, the text is "Camera needed\nAllow it in settings".
                        // Without a permanent denial, it is just the title.
                        String text = report.isAnyPermissionPermanentlyDenied()
                                ? new StringBuilder(message).append("\n").append(((ContentEvent) pair.first).message).toString()
                                : message;
                        ((BaseToolbarActivity) this.activity).uiMessages.showItem("", new SpannableString(text), null);
                        ((BooleanCallback) pair.second).onResult(Boolean.FALSE);
                    }
                    return;
                }
            default:
                {
                    boolean areAllPermissionsGranted = report.areAllPermissionsGranted();
                    Pair pair = this.pair;
                    if (areAllPermissionsGranted) {
                        ((BooleanCallback) pair.second).onResult(Boolean.TRUE);
                    } else {
                        String message = ((ContentEvent) pair.first).title;
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // The message is wrapped in two leading newlines and a run of spaces,
                            // plus a trailing newline and the same run, and the steps below then
                            // reduce it.
                            String raw = "\n\n                                        "
                                    + ((ContentEvent) pair.first).message
                                    + "\n                                        ";
                            // Remove the common indent of the non-blank lines and the blank first and last lines.
                            List lines = kotlin.text.StringsKt.lines(raw);
                            ArrayList nonBlankLines = new ArrayList<>();
                            Iterator iterator = lines.iterator();
                            while (iterator.hasNext()) {
                                Object line = iterator.next();
                                if (!kotlin.text.StringsKt.isBlank((String) line)) {
                                    nonBlankLines.add(line);
                                }
                            }
                            ArrayList indents = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
                            Iterator lineIterator = nonBlankLines.iterator();
                            int index;
                            while (true) {
                                boolean hasNext = lineIterator.hasNext();
                                // index is reset to 0 on every pass and is left at 0 when the loop
                                // ends. The trimming loop below relies on that value as its
                                // starting position.
                                index = 0;
                                if (!hasNext) {
                                    break;
                                }
                                String line = (String) lineIterator.next();
                                int lineLength = line.length();
                                while (true) {
                                    if (index >= lineLength) {
                                        // -1 marks a line with no non-whitespace character, and it
                                        // then becomes the line's length. Blank lines have already
                                        // been filtered out by this point.
                                        index = -1;
                                        break;
                                    }
                                    if (!kotlin.text.CharsKt.isWhitespace(line.charAt(index))) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index == -1) {
                                    index = line.length();
                                }
                                indents.add(Integer.valueOf(index));
                            }
                            Iterator indentIterator = indents.iterator();
                            Comparable smallest;
                            if (!indentIterator.hasNext()) {
                                smallest = null;
                            } else {
                                smallest = (Comparable) indentIterator.next();
                                while (indentIterator.hasNext()) {
                                    Comparable candidate = (Comparable) indentIterator.next();
                                    if (smallest.compareTo(candidate) > 0) {
                                        smallest = candidate;
                                    }
                                }
                            }
                            Integer minIndentValue = (Integer) smallest;
                            // With no non-blank lines the minimum is null, and the indent removed
                            // is 0.
                            int minIndent = minIndentValue != null ? minIndentValue.intValue() : 0;
                            int length = raw.length();
                            lines.size();
                            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(lines);
                            ArrayList trimmedLines = new ArrayList<>();
                            for (Object item : lines) {
                                int next = index + 1;
                                if (index < 0) {
                                    // Guards the position counter against int overflow, as
                                    // Kotlin's indexed iteration does.
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String line = (String) item;
                                String trimmed;
                                // A line is dropped only when it is the first or last line and
                                // blank. Every other line loses minIndent leading characters, or
                                // all of its characters if it is shorter.
                                if (index != 0 && index != lastIndex || !kotlin.text.StringsKt.isBlank(line)) {
                                    trimmed = kotlin.text.StringsKt.drop(line, minIndent);
                                } else {
                                    trimmed = null;
                                }
                                if (trimmed != null) {
                                    trimmedLines.add(trimmed);
                                }
                                index = next;
                            }
                            StringBuilder builder = new StringBuilder(length);
                            // Joins with newline separators, with no prefix, no postfix and no
                            // length limit.
                            kotlin.collections.CollectionsKt.joinTo(trimmedLines, builder, "\n", "", "", -1, "...", null);
                            String joined = builder.toString();
                            // The message "Allow it" gives the lines: empty, empty, spaces+"Allow
                            // it", spaces. The first and last are dropped and the rest become
                            // empty and "Allow it", so the title gets "\nAllow it" appended, the
                            // same result as mode 0. If later lines of the message have no indent,
                            // minIndent is 0 and the first message line keeps the added spaces.
                            message = message + joined;
                        }
                        ((BaseViewModelActivity) this.activity).getUiMessages().showItem("", new SpannableString(message), null);
                        ((BooleanCallback) pair.second).onResult(Boolean.FALSE);
                    }
                    return;
                }
        }
    }

    /**
     * Mode-0 constructor, used by EventConsumer with the activity as its first argument.
     */
    public PermissionsListener(BaseToolbarActivity baseToolbarActivity, Pair pair) {
        super();
        this.mode = 0;
        this.activity = baseToolbarActivity;
        this.pair = pair;
    }
}
