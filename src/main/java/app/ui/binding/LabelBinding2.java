/*
 * Binds a single string to the inherited label view: setTitle, reached directly or through
 * setVariable with id 223, stores the text, sets dirty bit 1 and asks for a rebind, and
 * executeBindings later writes the stored text into mLabel.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public final class LabelBinding2 extends LabelBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewsWithIds.put(2131362807, 2);
   }

   public LabelBinding2(View root, TextView labelView, ConstraintLayout layout, DataBindingComponent component) {
      super(root, labelView, layout, component);
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Taking and clearing the bits in one locked step means a setTitle landing after the
      // snapshot leaves its bit for the next pass.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String text = this.mText;
      // Mask 3 covers bit 1 from setTitle and bit 2 from invalidateAll, so a full invalidation
      // also rewrites the text, even when it is still null.
      if ((dirty & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.mLabel, text);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean H(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered here, so no change notification marks this binding
      // dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (223 == variableId) {
         this.setTitle((String)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setTitle(String title) {
      this.mText = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(223);
      this.requestRebind();
   }
}
