/*
 * Exposes ContentInfoCompat.Builder's clip and source as Kotlin properties. Writes go to the
 * setters; every read builds a new ContentInfoCompat and reads the value back from it.
 */
package util.wrappers

import android.content.ClipData
import androidx.core.view.ContentInfoCompat

/**
 * The clip and source of a content payload being built, as properties (the builder has setters only;
 * reading builds the payload and reads them back).
 */
internal var ContentInfoCompat.Builder.clip: ClipData
    get() = build().clip
    set(value) {
        setClip(value)
    }

internal var ContentInfoCompat.Builder.source: Int
    get() = build().source
    set(value) {
        setSource(value)
    }
