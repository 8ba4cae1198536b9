package d4;

import java.util.concurrent.Executor;

/**
 * It is abstract and empty, so subclasses must supply Executor.execute.
 */
public abstract class z_2 implements Executor {
}
