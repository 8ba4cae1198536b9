/* Stand-in, under its minified name, for the React host's exception handler. */
package i1;

public final class a_2 {
    public a_2(int kind) {}
}
