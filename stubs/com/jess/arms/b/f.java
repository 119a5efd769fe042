/* Stand-in for MVPArms (com.jess.arms, not served): IRepositoryManager under its short name. */
package com.jess.arms.b;

public interface f {
    /** obtainRetrofitService */
    <T> T a(Class<T> service);

    /** obtainCacheService */
    <T> T b(Class<T> cache);
}
