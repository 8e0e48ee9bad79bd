/*
 * Builds, once at class load, an insertion-ordered set from six constants passed through two
 * helper calls, with any duplicate results kept once.
 */
package app.codes;

import B6.A_2;

import Q6.b_2;
import Q6.c_2;

import R5.k_2;

import java.util.LinkedHashSet;

public abstract class CodeSets {
  public static final LinkedHashSet codes;

  static {
    LinkedHashSet set;
    Iterable names = k_2.u(new c_2[]{A_2.a, A_2.h, A_2.i, A_2.c, A_2.d, A_2.f});
    set = new LinkedHashSet<>();
    for (c_2 name : (Iterable<c_2>) names) {
      set.add(b_2.j(name));
    }
    codes = set;
  }

}
