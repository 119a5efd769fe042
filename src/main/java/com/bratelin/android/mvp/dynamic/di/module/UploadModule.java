/*
 * Keeps the UploadContract.View2 passed to its constructor and returns it on request, and exposes
 * an UploadModel as the UploadContract.Model for the factories beside it.
 */
package com.bratelin.android.mvp.dynamic.di.module;

import com.bratelin.android.mvp.dynamic.contract.UploadContract;
import com.bratelin.android.mvp.dynamic.model.UploadModel;

public class UploadModule {

    private UploadContract.View2 repository;

    public UploadModule(UploadContract.View2 repository) {
        this.repository = repository;
    }

    /**
     * Returns its argument unchanged, widened to the contract type.
     */
    UploadContract.Model provideUpload(UploadModel model) {
        return model;
    }

    UploadContract.View2 getRepository() {
        return repository;
    }
}
