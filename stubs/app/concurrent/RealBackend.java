/* Compile-only stand-in for OkHttp's TaskRunner.RealBackend, the type of TaskRunner.backend; nothing reaches it. */
package app.concurrent;

public final class RealBackend {
    public Object executor;
}
