/*
 * Fills a station row (name, address and icon) from two variables set through setStation and
 * setIcon. Nothing is observed, so H always returns false. Each setter stores its value, ORs its
 * bit into dirtyFlags and notifies its variable id. z takes and clears the bits, rewrites both
 * texts when the station bit is pending and the icon when the icon bit is, and E's full-refresh
 * bit covers both.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import prio.app.domain.models.Station;

public final class StationItemBinding2 extends androidx.databinding.ViewDataBinding {
   public final TextView addressView;
   public final ConstraintLayout rootLayout;
   public final ImageView iconView;
   public final TextView nameView;
   public Station station;
   public Integer icon;
   // bit 1: station, bit 2: icon, bit 4: rebind everything
   public long dirtyFlags;

   public StationItemBinding2(androidx.databinding.DataBindingComponent component, View view, TextView addressView, ConstraintLayout rootLayout, ImageView iconView, TextView nameView) {
      super(0, view, component);
      this.addressView = addressView;
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.nameView = nameView;
   }

   @Override
   public final boolean D() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void E() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.J();
   }

   @Override
   public final boolean H(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean P(int variableId, Object value) {
      if (195 == variableId) {
         this.setStation((Station) value);
      } else {
         if (11 != variableId) {
            return false;
         }
         this.setIcon((Integer) value);
      }
      return true;
   }

   /** setIcon under the name the receipt screen's binding calls: the station's pin. */
   public final void setHeaderValue(Integer headerValue) {
      setIcon(headerValue);
   }

   public final void setIcon(Integer icon) {
      this.icon = icon;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(11);
      this.J();
   }

   public final void setStation(Station station) {
      this.station = station;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(195);
      this.J();
   }

   @Override
   public final void z() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Station station = this.station;
      Integer icon = this.icon;
      long stationDirty = 5L & flags;
      String name;
      String address;
      // A null station clears both name and address instead of keeping the old text.
      if (stationDirty != 0L && station != null) {
         name = station.getName();
         address = station.getAddress();
      } else {
         name = null;
         address = null;
      }
      long iconDirty = flags & 6L;
      if (stationDirty != 0L) {
         TextViewBindingAdapter.setText(this.addressView, address);
         TextViewBindingAdapter.setText(this.nameView, name);
      }
      if (iconDirty != 0L) {
         // The boxed icon is passed unchanged, so a null icon reaches loadImage as null.
         BindingAdapters.loadImage(this.iconView, icon, null, null, 0, null, null, null);
      }
   }
}
