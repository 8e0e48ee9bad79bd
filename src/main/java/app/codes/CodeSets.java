package app.codes;

import B6.A_2;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashSet;

public abstract class CodeSets {
  public static final LinkedHashSet codes;

  static {
    LinkedHashSet set;
    // LinkedHashSet keeps the listed order and keeps duplicate converted entries once.
    Iterable names = CollectionsKt.listOf(new FqName[]{A_2.a, A_2.h, A_2.i, A_2.c, A_2.d, A_2.f});
    set = new LinkedHashSet<>();
    for (FqName name : (Iterable<FqName>) names) {
      set.add(ClassId.topLevel(name));
    }
    codes = set;
  }

}
