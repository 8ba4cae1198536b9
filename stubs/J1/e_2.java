/* Stand-in, under its minified name, for React Native's turbo module manager delegate builder. */
package J1;

public final class e_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public e_2(int kind) {}

    /** Kind 2: kotlinx.coroutines' CoroutineDispatcher key filter, called only by app.coroutines.CoroutineDispatcher, which nothing reaches. */
    @Override
    public Object invoke(Object element) {
        throw new UnsupportedOperationException();
    }
}
