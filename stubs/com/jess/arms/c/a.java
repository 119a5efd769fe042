/* Stand-in for MVPArms (com.jess.arms, not served): BaseModel, which reaches the services through the repository manager. */
package com.jess.arms.c;

public class a implements c {
    protected com.jess.arms.b.f mRepositoryManager;
    /** The same manager under the short name most models use. */
    protected com.jess.arms.b.f a_3;

    public a(com.jess.arms.b.f repositoryManager) {
        this.mRepositoryManager = repositoryManager;
        this.a_3 = repositoryManager;
    }

    @Override
    public void a() {
        mRepositoryManager = null;
        a_3 = null;
    }
}
