/*
 * Keeps the member-note view handed in at construction and lets the injection factories read it
 * back. It also returns the supplied MemberNoteRepository unchanged as the member-note model
 * interface.
 */
package com.bratelin.android.mvp.di.provider;

import com.bratelin.android.mvp.client.contract.MemberNoteContract;
import com.bratelin.android.mvp.client.repository.MemberNoteRepository;

public class MemberNoteModule {
    private MemberNoteContract.MemberNoteView view;

    /**
     * 构建MemberNoteModule时,将View的实现类传进来
     */
    public MemberNoteModule(MemberNoteContract.MemberNoteView view) {
        this.view = view;
    }

    MemberNoteContract.MemberNoteModel provideModel(MemberNoteRepository model) {
        return model;
    }

    MemberNoteContract.MemberNoteView getView() {
        return this.view;
    }
}
