package d4;

public final class p_2 implements J3.h {
    /**
     * p_2 keeps Object equality, so d and e are always distinct keys.
     */
    public static final p_2 d = new p_2();
    public static final p_2 e = new p_2();
}
