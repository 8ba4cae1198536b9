package d4;

public abstract class o_2 extends J3.a_2 implements J3.f_2 {
    public static final n_2 e;

    static {
        J1.e_2 keyFilter = new J1.e_2(2);
        J3.e_2 base = J3.e_2.d;
        e = new n_2(base, keyFilter);
    }

    public o_2() {
        super(J3.e_2.d);
    }

    public abstract void I(J3.i_2 context, Runnable block);

    public void W(J3.i_2 context, Runnable block) {
        I(context, block);
    }

    public boolean j0(J3.i_2 context) {
        // Only e0_2 instances answer false; every other subclass answers true.
        return !(this instanceof e0_2);
    }

    /**
     * i4.a_2.a checks parallelism before the wrapper is built.
     */
    public o_2 q0(int parallelism) {
        i4.a_2.a(parallelism);
        return new i4.g_2(this, parallelism);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + t_2.g(this);
    }

    @Override
    public final J3.g_2 F(J3.h key) {
        U3.h.f("key", key);
        if (key instanceof n_2) {
            n_2 filteredKey = (n_2) key;
            J3.h elementKey = this.d;
            // A filtered key applies only if it is this element's own key or wraps it as its base.
            if (elementKey != filteredKey && filteredKey.e != elementKey) {
                return null;
            }
            // The filter decides the match, and a null result falls through to returning null.
            J3.g_2 element = (J3.g_2) filteredKey.d.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (J3.e_2.d == key) {
            return this;
        }
        return null;
    }

    @Override
    public final J3.i_2 x(J3.h key) {
        U3.h.f("key", key);
        if (key instanceof n_2) {
            n_2 filteredKey = (n_2) key;
            J3.h elementKey = this.d;
            // Keys that do not match leave the context unchanged.
            if (elementKey != filteredKey && filteredKey.e != elementKey) {
                return this;
            }
            if ((J3.g_2) filteredKey.d.invoke(this) == null) {
                return this;
            }
        } else if (J3.e_2.d != key) {
            return this;
        }
        // A matching key removes this element, leaving J3.j_2.d in its place.
        return J3.j_2.d;
    }
}
