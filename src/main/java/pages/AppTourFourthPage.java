package pages;

import ui.base.TourPage;

/**
 * Page 4 of the app tour; its fields are injected when it attaches.
 */
public final class AppTourFourthPage extends TourPage {
}
