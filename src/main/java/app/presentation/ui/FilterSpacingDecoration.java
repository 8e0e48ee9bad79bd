/*
 * Sets RecyclerView item offsets by a rule that kind selects. Kind 0 keeps the default offsets but
 * puts 80dp below the last adapter item. Kind 1 uses each item view's own padding as its offsets
 * and replaces the bottom with 10dp on the last item. Kind 2 is set only by the
 * CalendarConstraints constructor and uses the default offsets.
 */
package app.presentation.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.datepicker.CalendarConstraints;

import app.presentation.tour2.BaseToolbarActivity;
import config.AppConfig;

public final class FilterSpacingDecoration extends ItemDecoration
{
  
  /**
   * kind picks the offset rule in getItemOffsets. target is stored but getItemOffsets never reads
   * it.
   */
  public FilterSpacingDecoration(final BaseToolbarActivity target, final int kind)
  {
    this.kind = kind;
    this.target = target;
  }
  
  public FilterSpacingDecoration(
    CalendarConstraints calendarConstraints) {
    this.kind = 2;

    this.target = calendarConstraints;
  }

  /**
   * Typed as Object because it holds the activity or the CalendarConstraints, depending on which
   * constructor ran.
   */
  public final Object target;

  public final int kind;
  
  @Override
  public void getItemOffsets(final Rect rect, final View view,
    final RecyclerView recyclerView,
    final State state)
  {
    switch (kind)
    {
    case 0:
      super.getItemOffsets(rect, view,
        recyclerView, state);


      // Keeps the left, top and right offsets computed by super, so only the bottom offset can
      // change.
      final int left = rect.left;
      final int top = rect.top;
      final int right = rect.right;

      final ViewHolder
        viewHolder =
        recyclerView.getChildViewHolder(view);

      final int bottom;

      // Extra space below the last item
      if (((viewHolder != null) ?
          viewHolder.getAdapterPosition() : -1) ==
        (recyclerView.
        getAdapter().getItemCount() - 1))
      {
        bottom = AppConfig
          .dpToPx(80.0F);
      }
      else {
        bottom =
          rect.bottom;
      }

      rect.set(left, top, right, bottom);
      break;
      
    case 1:
      // Takes the count from State rather than from the adapter, so it reflects the items in the
      // current layout pass.
      final int itemCount =
        state.getItemCount();

      final ViewHolder
        recyclerHolder =
        recyclerView.getChildViewHolder(view);

      final int adapterPosition =
        (recyclerHolder != null) ?
          recyclerHolder
            .getAdapterPosition() : -1;

      // The itemCount > 0 test stops a view with no holder (position -1) from counting as last
      // when the count is 0.
      if ((itemCount > 0) && (
        adapterPosition ==
        (itemCount - 1)))
      {
        // Offsets copy the view's own start, top and end padding. With 16px padding on every side,
        // the last item gets 16, 16, 16 and dpToPx(10) at the bottom.
        rect.set(view.
          getPaddingStart(), view
          .getPaddingTop(), view
          .getPaddingEnd(), AppConfig
            .dpToPx(10.0F));
      }
      else {
        rect.set(view
          .getPaddingStart(), view
          .getPaddingTop(), view
          .getPaddingEnd(), view
          .getPaddingBottom());
      }
      break;
      
    default:
      super.getItemOffsets(rect, view,
        recyclerView, state);
    }
  }
  
  public void b(final RecyclerView recyclerView)
  {
    // Only the CalendarConstraints constructor sets kind 2, so an instance built with an activity
    // returns here at once.
    if (kind != 2) {
      return;
    }

    if ((recyclerView.getAdapter()
      instanceof RecyclerView.Adapter) &&
      (recyclerView.getLayoutManager()
      instanceof GridLayoutManager))
    {
      final RecyclerView.Adapter monthAdapter =
        (RecyclerView.Adapter)recyclerView
        .getAdapter();

      final GridLayoutManager layoutManager =
        (GridLayoutManager)recyclerView
          .getLayoutManager();

      throw null;
    }
  }
}
