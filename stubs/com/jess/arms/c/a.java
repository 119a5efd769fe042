/* Stand-in for MVPArms (com.jess.arms, not served): BaseModel, which reaches the services through the repository manager. */
package com.jess.arms.c;

public class a implements c {
    protected com.jess.arms.b.f mRepositoryManager;

    public a(com.jess.arms.b.f repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void a() {
        mRepositoryManager = null;
    }
}
