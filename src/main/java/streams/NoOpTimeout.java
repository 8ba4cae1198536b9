package streams;

import java.util.concurrent.TimeUnit;

/**
 * A timeout that never expires. Its setters ignore their arguments and return this.
 */
public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout withDeadline(long deadline) {
        return this;
    }

    @Override
    public final void checkDeadline() {
    }

    @Override
    public final Timeout withTimeout(long timeout, TimeUnit unit) {
        return this;
    }
}
