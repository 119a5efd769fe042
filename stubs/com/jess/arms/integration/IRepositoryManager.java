/* Stand-in for MVPArms (com.jess.arms, not served): IRepositoryManager under its full name, the same manager. */
package com.jess.arms.integration;

public interface IRepositoryManager extends com.jess.arms.b.f {
    default <T> T obtainRetrofitService(Class<T> service) {
        return a(service);
    }
}
