/* Compile-only stand-in, under its minified name, for androidx.versionedparcelable's VersionedParcel, the base of e0.b_2; nothing reaches it. */
package e0;

import p.f_2;

public abstract class a_2 {
    public final f_2 a;
    public final f_2 b;
    public final f_2 c;

    public a_2(f_2 a, f_2 b, f_2 c) {
        throw new UnsupportedOperationException();
    }

    public abstract a_2 a();

    public abstract boolean e(int id);

    public abstract void h(int id);
}
