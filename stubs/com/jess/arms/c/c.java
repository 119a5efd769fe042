/* Stand-in for MVPArms (com.jess.arms, not served): IModel. */
package com.jess.arms.c;

public interface c {
    /** onDestroy */
    void a();
}
