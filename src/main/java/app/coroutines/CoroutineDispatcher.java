package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    public static final PolymorphicKey Key;

    static {
        J1.e_2 keyFilter = new J1.e_2(2);
        Key = new PolymorphicKey(ContinuationInterceptor.Key, keyFilter);
    }

    public CoroutineDispatcher() {
        super(ContinuationInterceptor.Key);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // Only Unconfined instances answer false; every other subclass answers true.
        return !(this instanceof Unconfined);
    }

    /**
     * DispatchHelpers.checkParallelism checks parallelism before the wrapper is built.
     */
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        DispatchHelpers.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + CoroutineHelpers.hexAddress(this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof PolymorphicKey) {
            PolymorphicKey polymorphicKey = (PolymorphicKey) key;
            CoroutineContext.Key elementKey = getKey();
            // A polymorphic key applies only if it is this element's own key or wraps it as its base.
            if (elementKey != polymorphicKey && polymorphicKey.topmostKey != elementKey) {
                return null;
            }
            // The filter decides the match, and a null result falls through to returning null.
            CoroutineContext.Element element = (CoroutineContext.Element) polymorphicKey.safeCast.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (ContinuationInterceptor.Key == key) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof PolymorphicKey) {
            PolymorphicKey polymorphicKey = (PolymorphicKey) key;
            CoroutineContext.Key elementKey = getKey();
            // Keys that do not match leave the context unchanged.
            if (elementKey != polymorphicKey && polymorphicKey.topmostKey != elementKey) {
                return this;
            }
            if ((CoroutineContext.Element) polymorphicKey.safeCast.invoke(this) == null) {
                return this;
            }
        } else if (ContinuationInterceptor.Key != key) {
            return this;
        }
        // A matching key removes this element, leaving EmptyCoroutineContext.INSTANCE in its place.
        return EmptyCoroutineContext.INSTANCE;
    }
}
