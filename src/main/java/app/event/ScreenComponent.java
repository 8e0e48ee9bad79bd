package app.event;

/**
 * An event that a view model sends to its screen. The kinds that carry data extend it; sent as it
 * is, it carries nothing and only its arrival counts.
 */
public class ScreenComponent {
}
