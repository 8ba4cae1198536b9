/*
 * Abstract Executor base that declares no members; subclasses supply execute.
 */
package app.coroutines;

import java.util.concurrent.Executor;

public abstract class ExecutorBase implements Executor {
}
