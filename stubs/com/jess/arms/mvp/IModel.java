/* Stand-in for MVPArms (com.jess.arms, not served): IModel under its full name, the same model. */
package com.jess.arms.mvp;

public interface IModel extends com.jess.arms.c.c {
}
