package d4;

public interface q_2 {
    /**
     * This is the only member; implementers supply the J3.i_2 it returns.
     */
    J3.i_2 e();
}
