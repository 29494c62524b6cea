package com.telroro.kanjiaestate.sign;

/**
 * The states of an online subscription, by the value the server sends: paying the deposit, the
 * room locked, the buyer to confirm the contract's data, its confirmation, signing, its review,
 * done; or closed, timed out, refunding, refunded.
 */
public enum ContractState {
    WAIT_SIGNED(1),
    CLOSE(2),
    WAIT_PAY(3),
    IN_REVIEW(4),
    IN_CONFIRM(5),
    WAIT_USER_TAKE(6),
    LOCK_ROOM(7),
    COMPLETED(8),
    TIME_OUT(9),
    REFUND_ING(10),
    REFUND_FINISH(11);

    private final int value;

    ContractState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The state of a server value; an unknown value counts as closed. */
    public static ContractState valueOf(int value) {
        for (ContractState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return CLOSE;
    }
}
