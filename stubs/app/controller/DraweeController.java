/* Compile-only stand-in for Fresco's AbstractDraweeController; nothing reaches it. */
package app.controller;

public interface DraweeController {
    void release();
}
