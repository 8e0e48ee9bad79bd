package pages;

import ui.base.TourPage;

/**
 * Page 1 of the app tour; its fields are injected when it attaches.
 */
public final class AppTourFirstPage extends TourPage {
}
