/*
 * Binds a HeaderState to a toolbar. The title's text and visibility come from two LiveData mapped
 * from the state's fields, and the logo loads the state's image bitmap with a circle crop. Toolbar
 * and logo share one click handler. setViewModel registers the state in slot 3, while
 * executeBindings registers the three LiveData in slots 0 to 2, so H routes each change to its own
 * dirty bit before the next pass.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.Objects;

import app.ui.listener.ClickHandler;
import com.bumptech.glide.request.RequestOptions;
import app.presentation.menu.HeaderState;
import app.presentation.menu.ProfileFields;
import androidx.core.content.ContextCompat;

public final class ProfileBinding extends ToolbarBinding2 {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * The bits are 0x1 for the visibility LiveData, 0x2 for the title LiveData, 0x4 for the image
     * LiveData, 0x8 for a replaced or changed state and 0x10 for a full refresh.
     */
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131362881, 3);
        viewIndexMap.put(2131362882, 4);
    }

    public ProfileBinding(DataBindingComponent bindings, View root, Toolbar toolbar, ImageView toolbarLogo, TextView surfaceTitle) {
        super(bindings, root, toolbar, toolbarLogo, surfaceTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask below, so this rebinds the click handler, logo, visibility and
            // title.
            dirtyFlags = 0b10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int key, Object value) {
        boolean settled = true;
        if (236 == key) {
            setViewModel((HeaderState) value);
        } else {
            settled = false;
        }
        return settled;
    }

    @Override
    public final void setViewModel(HeaderState next) {
        // Slot 3 is the case in H that handles the state itself. Slots 0 to 2 are for the LiveData
        // registered during binding.
        updateRegistration(3, next);
        this.viewModel = next;
        synchronized (this) {
            dirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final boolean H(int bindingId, int fieldId, Object object) {
        switch (bindingId) {
            case 0:
                var visible = (LiveData<?>) object;
                // Slots 0, 1 and 2 are the visibility, title and image LiveData, and each handler
                // accepts only field id 0.
                return onChangeVisibility(fieldId);
            case 1:
                var titleSource = (LiveData<?>) object;
                return onChangeTitle(fieldId);
            case 2:
                var image = (LiveData<?>) object;
                return onChangeImage(fieldId);
            case 3:
                var next = (HeaderState) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0b1000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Sets the image bit 0x4. Apart from the state and refresh bits, this bit appears only in the
     * image mask 0b11100.
     */
    public final boolean onChangeImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long executed;
        synchronized (this) {
            executed = dirtyFlags;
            dirtyFlags = 0;
        }

        HeaderState state = viewModel;
        ClickHandler handler = null;
        ClickHandler openProfileAction = null;
        String surfaceTitle = null;
        Drawable toolbarLogo = null;
        RequestOptions circleCrop = null;
        int visibility = 0;
        Bitmap bitmap = null;
        boolean shouldExecute = (executed & 0b11111L) != 0;

        if (shouldExecute) {
            LiveData<Integer> visible = null;
            if ((executed & 0b11001L) != 0) {
                if (state != null) {
                    // load mapped source
                    visible = Transformations.map(state.fields, ProfileFields.visibility);
                }
                // A new mapped LiveData is built each time this branch runs. Registering it in
                // slot 0 replaces the one watched before.
                updateLiveDataRegistration(0, visible);
                Integer mappedSource = visible != null ? visible.getValue() : null;
                // safeUnbox turns a missing value into 0, which is View.VISIBLE, so the title
                // stays shown until the mapping yields a value.
                visibility = safeUnbox(mappedSource);
            }
            if ((executed & 0b11000L) != 0 && state != null) {
                // Created only on a new state or a full refresh. With no state the handler stays
                // null and both listeners are cleared.
                openProfileAction = new ClickHandler(3, state);
            }
            if ((executed & 0b11100L) != 0) {
                LiveData<Bitmap> mapped = null;
                if (state != null) {
                    toolbarLogo = ContextCompat.getDrawable(state.resources.context, 2131230914);
                    Drawable cropDrawable = toolbarLogo;
                    // Throws NullPointerException if the drawable lookup returns null.
                    Objects.requireNonNull(cropDrawable);

                    circleCrop = RequestOptions.circleCropTransform();

                    // The image isn't mapped, so the state's own LiveData is registered directly
                    // in slot 2.
                    mapped = state.image;
                }
                updateLiveDataRegistration(2, mapped);
                if (mapped != null) {
                    bitmap = mapped.getValue();
                }
            }
            if ((executed & 0b11010L) != 0) {
                LiveData<String> mapped = null;
                if (state != null) {
                    // load mapped source
                    mapped = Transformations.map(state.fields, ProfileFields.title);
                }
                // Slot 1 watches the title mapping. As with visibility, a new mapping replaces the
                // old registration.
                updateLiveDataRegistration(1, mapped);
                if (mapped != null) {
                    surfaceTitle = mapped.getValue();
                }
            }
        }

        // check if we should assign the click handler
        if ((executed & 0b11000L) != 0) {
            handler = openProfileAction;
            // Toolbar and logo get the same handler, so a click on either runs the same action.
            toolbar.setOnClickListener(handler);
            logo.setOnClickListener(handler);
        }

        // check if we should assign the image
        if ((executed & 0b11100L) != 0) {
            // Worked case: an image update sets only 0x4, which matches only this mask. The logo
            // reloads with the new bitmap and the title is left alone.
            BindingAdapters.loadImage(
                    logo,
                    null,
                    null,
                    null,
                    0,
                    toolbarLogo,
                    circleCrop,
                    bitmap
            );
        }

        // check if we should assign the visibility
        if ((executed & 0b11001L) != 0) {
            // Visibility and text are applied under separate masks, so a title change doesn't
            // reset visibility.
            title.setVisibility(visibility);
        }

        // check if we should assign the text
        if ((executed & 0b11010L) != 0) {
            TextViewBindingAdapter.setText(title, surfaceTitle);
        }
    }
}
