package app.presentation.frota;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * The picks made in a fuelling step's two choice sheets: firstDialogEvents the pump, and
 * secondDialogEvents the fuel, each as the (item, selected) pair of the page that was tapped.
 */
public final class FrotaDialogEvents {
    public final PublishRelay firstDialogEvents = PublishRelay.create();
    public final PublishRelay secondDialogEvents = PublishRelay.create();
}
