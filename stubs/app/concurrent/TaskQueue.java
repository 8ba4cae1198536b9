/* Compile-only stand-in for OkHttp's TaskQueue; nothing reaches it. */
package app.concurrent;

public final class TaskQueue {
}
