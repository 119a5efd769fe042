/* Stand-in for MVPArms (com.jess.arms, not served): Preconditions. */
package com.jess.arms.d;

public class f {
    protected f() {
    }

    /** checkNotNull */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
