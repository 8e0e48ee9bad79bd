/*
 * Map commands: refresh, draw a route, or show a detail.
 */
package app.events2;

public enum MapAction
{
    UPDATE, DRAW_ROUTE, SHOW_DETAIL
}
