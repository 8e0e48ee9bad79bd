package pages;

import ui.base.TourPage;

/**
 * Page 3 of the app tour; its fields are injected when it attaches.
 */
public final class AppTourThirdPage extends TourPage {
}
