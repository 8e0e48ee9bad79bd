/*
 * Holds one tour page's title, description and third value, and flattens them into a Parcel so the
 * page can travel between Android components, with CREATOR supplying the unpacking.
 */
package prio.app.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;


import prio.app.common.models.BaseModel2;

public class TourModel extends BaseModel2 implements Parcelable {

    public String title;
    public String description;
    public String imageUrl;
    // The third value the tour pages pass is their button's label; the tour item layout reads it
    // as actionButtonLabel.
    public String actionButtonLabel;

    public TourModel() {
    }

    public TourModel(String title, String description) {
        // The two-argument form passes an empty third value, so imageUrl and actionButtonLabel
        // start as empty strings rather than null.
        this(title, description, "");
    }

    public TourModel(String title, String description, String imageUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        // The third argument is stored twice, so imageUrl and actionButtonLabel always hold the
        // same text after this constructor.
        this.actionButtonLabel = imageUrl;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Parcel strings come back in write order, so a reorder here needs the same change where
        // CREATOR reads them.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
    }

    public static final Creator<TourModel> CREATOR = new ModelCreator(11);
}
