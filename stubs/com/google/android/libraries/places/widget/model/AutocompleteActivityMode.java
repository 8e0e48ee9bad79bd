// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (Google Places SDK, a
// host these machines lack): how the search screen shows.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
