/* Stand-in for MVPArms (com.jess.arms, not served): BaseModel under its full name, the same model base. */
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel extends com.jess.arms.c.a {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void a() {
        onDestroy();
    }

    public void onDestroy() {
        super.a();
        mRepositoryManager = null;
    }
}
