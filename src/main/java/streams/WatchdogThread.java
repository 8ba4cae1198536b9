/*
 * A Thread whose run depends on the constructor used. The name-only constructor sets kind 0, which
 * turns run into the timeout watchdog loop. The Runnable constructor sets kind 1, and run then
 * just runs the Runnable.
 */
package streams;

import timeouts.TimeoutQueue;

public final class WatchdogThread extends Thread {
    public final int kind;

    public WatchdogThread(Runnable runnable, String name) {
        super(runnable, name);
        this.kind = 1;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Interrupts are swallowed and the wait starts again, so the loop ends only
                // through the head check.
                while (true) {
                    try {
                        while (true) {
                            AsyncTimeout timeout;
                            synchronized (AsyncTimeout.class) {
                                // The next timeout is taken while AsyncTimeout.class is held. A
                                // null result skips the call and loops back to wait again.
                                timeout = TimeoutQueue.awaitNext();
                                // getting the head back ends the watchdog
                                if (timeout == AsyncTimeout.head) {
                                    AsyncTimeout.head = null;
                                    return;
                                }
                            }
                            if (timeout != null) {
                                // timedOut is called after the lock is released, so slow work such
                                // as closing a socket does not hold AsyncTimeout.class.
                                timeout.timedOut();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            default:
                super.run();
                break;
        }
    }

    public WatchdogThread(String name) {
        super(name);
        this.kind = 0;
    }
}
