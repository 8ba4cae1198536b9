/* Compile-only stand-in for androidx.drawerlayout's DrawerLayout.ViewDragCallback; nothing reaches it. */
package app.drawer;

public final class DrawerDragCallback {
    public int absGravity;
    public Object dragger;
    public Object drawerLayout;
}
