/* Stand-in for MVPArms (com.jess.arms, not served): BaseFragment under its full name. The main screen keeps its tab
 * fragments, each a com.jess.arms.base.e, as BaseFragment[], so here the full name is the supertype of e, and e does
 * the work. */
package com.jess.arms.base;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
