/* Stand-in for MVPArms (com.jess.arms, not served): Preconditions under its full name, the same checks. */
package com.jess.arms.utils;

public class Preconditions extends com.jess.arms.d.f {
    public static <T> T checkNotNull(T reference) {
        return a(reference);
    }
}
