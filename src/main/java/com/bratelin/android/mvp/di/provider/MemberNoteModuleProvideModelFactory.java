/*
 * Supplies the member-note model for injection. Each get() takes a MemberNoteRepository from its
 * provider and passes it through the module's provideModel, which returns it as the model
 * interface. A null result makes Preconditions.checkNotNull throw a NullPointerException with the
 * given message. create builds the factory from a module and a provider, both asserted non-null
 * when assertions are on.
 */
package com.bratelin.android.mvp.di.provider;

import com.bratelin.android.mvp.client.contract.MemberNoteContract;
import com.bratelin.android.mvp.client.repository.MemberNoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberNoteModuleProvideModelFactory implements Factory<MemberNoteContract.MemberNoteModel> {
  private final MemberNoteModule module;

  private final Provider<MemberNoteRepository> repositoryProvider;

  public MemberNoteModuleProvideModelFactory(MemberNoteModule module, Provider<MemberNoteRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberNoteContract.MemberNoteModel get() {
    return Preconditions.checkNotNull(module.provideModel(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberNoteContract.MemberNoteModel> create(MemberNoteModule module, Provider<MemberNoteRepository> repositoryProvider) {
    return new MemberNoteModuleProvideModelFactory(module, repositoryProvider);
  }
}
