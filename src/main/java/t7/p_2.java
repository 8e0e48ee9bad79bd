/*
 * Two-argument search functions that take a CharSequence and a start index and return a Pair of
 * match position and match length, or null when nothing is found. The field n chooses the mode: 0
 * hands the char array in p to g_2.R, and any other value searches for the strings of the list in
 * p. o_2 is passed along as the ignore-case flag.
 */
package t7;

import d6.Function2;

import e6.Intrinsics;
import e6.Lambda;

import Q5.Pair;

import java.util.Iterator;
import java.util.List;

public final class p_2 extends Lambda implements Function2 {
    public final int n;
    public final Object p;
    public final boolean o_2;

    @Override // d6.Function2
    public final Object invoke(Object receiver, Object start) {
        switch (this.n) {
            case 0: {
                CharSequence sequence = (CharSequence) receiver;
                int startIndex = ((Number) start).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$$receiver");
                int indexOfAny = g_2.R(sequence, (char[]) this.p, startIndex, this.o_2);
                // A negative result from g_2.R yields null; otherwise the reported length is
                // always 1.
                if (indexOfAny >= 0) {
                    return new Pair(Integer.valueOf(indexOfAny), 1);
                }
                return null;
            }
            default: {
                CharSequence sequence = (CharSequence) receiver;
                int startIndex = ((Number) start).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$$receiver");
                List strings = (List) this.p;
                boolean ignoreCase = this.o_2;
                Pair found = null;
                // With case respected and exactly one string, that string alone goes to g_2.Q.
                // Every other situation, including an empty list, walks the positions one by one.
                if (ignoreCase || strings.size() != 1) {
                    // A negative start is raised to 0, so -3 starts at 0; the single-string branch
                    // below passes startIndex unchanged.
                    int currentIndex = startIndex >= 0 ? startIndex : 0;
                    j6.a_2 indices = new j6.c_2(currentIndex, sequence.length(), 1);
                    int step = indices.p;
                    int last = indices.o;
                    // String receivers are compared with o.C and other CharSequences with g_2.X;
                    // apart from that, both branches run the same loop.
                    if (sequence instanceof String) {
                        if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                            while (true) {
                                // At each position the strings are tried in list order and the
                                // first accepted one wins, so earlier entries take precedence at
                                // the same position. With an empty list nothing is ever accepted
                                // and the result is null.
                                Iterator iterator = strings.iterator();
                                String match = null;
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (o.C(0, currentIndex, candidate.length(), candidate, (String) sequence, ignoreCase)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    found = new Pair(Integer.valueOf(currentIndex), match);
                                    break;
                                }
                                // The walk ends at the first position with a match or after the
                                // last position read from the range.
                                if (currentIndex == last) {
                                    break;
                                }
                                currentIndex += step;
                            }
                        }
                    } else {
                        if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                String match = null;
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (g_2.X(candidate, 0, sequence, currentIndex, candidate.length(), ignoreCase)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    found = new Pair(Integer.valueOf(currentIndex), match);
                                    break;
                                }
                                if (currentIndex == last) {
                                    break;
                                }
                                currentIndex += step;
                            }
                        }
                    }
                } else {
                    String single = (String) R5.j_2.Z(strings);
                    // A negative index from g_2.Q is taken as not found.
                    int indexOf = g_2.Q(sequence, single, startIndex, false, 4);
                    if (indexOf >= 0) {
                        found = new Pair(Integer.valueOf(indexOf), single);
                    }
                }
                // The match is reported as its start index and length.
                if (found != null) {
                    return new Pair(found.first, Integer.valueOf(((String) found.second).length()));
                }
                return null;
            }
        }
    }

    /**
     * delimiters is stored in p and later cast to char[] or to List depending on i, so the caller
     * must pass the type that matches the mode. A mismatch fails with ClassCastException on the
     * first call.
     */
    public p_2(Object delimiters, boolean ignoreCase, int i) {
        super(2);
        this.n = i;
        this.p = delimiters;
        this.o_2 = ignoreCase;
    }
}
