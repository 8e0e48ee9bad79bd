/*
 * Gives three of ItemMappers' shared constants second names for the payment step. They are the
 * same instances, so both readers always use identical mappers.
 */
package card;

import app.items.ItemMappers;

/**
 * The mappers of the payment card row under the names the personal payment step reads; they are
 * the card row's mappers of app.items.ItemMappers.
 */
public final class CardStateMappers {
    // Chooser arrow shown only when there is another method to pick.
    public static final ItemMappers campaignMapper = ItemMappers.ITEMS_MAPPER;
    // Icon of the selected method (loading icon while none).
    public static final ItemMappers paymentMapper = ItemMappers.LOADING_MAPPER;
    // Label of the selected method.
    public static final ItemMappers methodStatusMapper = ItemMappers.STATUS_MAPPER;

    /**
     * Private so that the class only carries its constants and is never instantiated.
     */
    private CardStateMappers() {
    }
}
