/*
 * An enum with no constants, so its variables can only hold null.
 */
package prio.app.domain.models;

public enum PaymentServiceCategory {
    ;
}
