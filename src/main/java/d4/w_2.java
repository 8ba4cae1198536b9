package d4;

public interface w_2 {
    /**
     * Implementations receive a delay in milliseconds and the f_2 continuation to act on.
     */
    void r(long timeMillis, f_2 continuation);
}
