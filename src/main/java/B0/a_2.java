package B0;

public final class a_2 implements w0.a_2 {
    public final c_2 a;

    public a_2(c_2 owner) {
        a = owner;
    }

    // Updates the owner's flag once the animated value reaches 1 and redraws on change.
    @Override
    public final void b() {
        c_2 owner = a;
        boolean full;
        // Exact float comparison: only a value of exactly 1.0 sets the flag.
        if (owner.p.l() == 1.0F) {
            full = true;
        } else {
            full = false;
        }
        // Redraws only when the flag changes, so repeated calls at the same value cost nothing.
        if (full != owner.v) {
            owner.v = full;
            owner.m.invalidateSelf();
        }
    }
}
