/*
 * A plain holder of public fields with no logic. Strings stay null and flags stay false until a
 * caller assigns them, so each reader must handle unfilled fields.
 */
package app.items;

import android.graphics.drawable.Drawable;

import prio.app.domain.models.Receipt;

/**
 * One row of a detail list: ConsumptionsViewModel.toReceiptItem fills the receipt fields (receipt,
 * station name, icon, date, total and quantity texts, oil flag); ItemDetailBinding2 reads the generic
 * row fields (title, label, subtitle, note and its visibility, icon).
 */
public final class ItemModel {
    public Receipt receipt;
    public String stationName;
    public Drawable icon;
    public String dateText;
    public String totalText;
    public String quantityText;
    public boolean hasOilProducts;

    public String title;
    public String label;
    public String subtitle;
    public String note;
    public boolean noteVisible;
}
