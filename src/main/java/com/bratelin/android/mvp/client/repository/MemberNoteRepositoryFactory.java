/*
 * Supplies MemberNoteRepository instances for dependency injection. get() reads a repository
 * manager, a Gson and an Application from its providers and constructs a new repository with them.
 * It runs the members injector on that repository before returning the result. The static create
 * method builds the factory from the same four arguments. The constructor asserts each argument
 * non-null, a check that runs only when Java assertions are enabled.
 */
package com.bratelin.android.mvp.client.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberNoteRepositoryFactory implements Factory<MemberNoteRepository> {
  private final MembersInjector<MemberNoteRepository> membersInjector;

  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberNoteRepositoryFactory(MembersInjector<MemberNoteRepository> membersInjector, Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert armsProvider != null;
    this.armsProvider = armsProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberNoteRepository get() {
    // Each call yields a separate repository; nothing is cached here.
    return MembersInjectors.injectMembers(membersInjector, new MemberNoteRepository(armsProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MemberNoteRepository> create(MembersInjector<MemberNoteRepository> membersInjector, Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemberNoteRepositoryFactory(membersInjector, armsProvider, gsonProvider, applicationProvider);
  }
}
