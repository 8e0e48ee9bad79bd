/*
 * Wraps generateQrCode of a TalleViaBaseViewModel and a content string in the two-argument form a
 * coroutine takes. The content is fixed at construction. invoke passes the view model, that
 * content and the completion it is handed, and the Bitmap result goes to that completion rather
 * than to the continuation stored at construction.
 */
package app.tallevia;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * generateQrCode of the content as the block a coroutine runs (the QR page's bitmap loader runs it
 * blocking). The continuation it was made for is none when it is started.
 */
public final class QrCodeGenerationCoroutine implements Function2<CoroutineScope, Continuation<? super Bitmap>, Object> {
    public final TalleViaBaseViewModel viewModel;
    public final String content;
    public final Continuation continuation;

    public QrCodeGenerationCoroutine(TalleViaBaseViewModel viewModel, String content, Continuation continuation) {
        this.viewModel = viewModel;
        this.content = content;
        this.continuation = continuation;
    }

    /** Draws the code under the running coroutine's continuation (suspended or done). */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Bitmap> completion) {
        return QrCodeGenerationCoroutineKt.generateQrCode(this.viewModel, this.content, completion);
    }
}
