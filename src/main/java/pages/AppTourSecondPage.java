package pages;

import ui.base.TourPage;

/**
 * Page 2 of the app tour; its fields are injected when it attaches.
 */
public final class AppTourSecondPage extends TourPage {
}
