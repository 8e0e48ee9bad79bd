/*
 * Two data signals: data ready, and a pump fuel update.
 */
package app.events2;

public enum DataEvent
{
    DATA_READY, UPDATE_PUMP_FUEL
}
