/*
 * Maps a Boolean to an Android visibility code: true gives 0 (View.VISIBLE), false gives 8
 * (View.GONE).
 */
package app.map;

import kotlin.jvm.functions.Function1;

public final class BooleanToVisibility implements Function1 {
  @Override
  public final Object invoke(Object value) {
    int visibility;
    if ((Boolean) value) {
      visibility = 0;
    } else {
      visibility = 8;
    }

    return visibility;
  }
}
