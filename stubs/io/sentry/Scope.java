/* Compile-only stand-in for Sentry's Scope, only its callback interfaces IWithTransaction and IWithPropagationContext; nothing reaches it. */
package io.sentry;

public final class Scope {
    private Scope() {}

    public interface IWithTransaction {
        void accept(ITransaction transaction);
    }

    public interface IWithPropagationContext {
        void accept(PropagationContext propagationContext);
    }
}
