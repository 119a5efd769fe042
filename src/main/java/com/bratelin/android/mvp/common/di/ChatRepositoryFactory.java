/*
 * Produces GuideContract.Model by taking a SettingsModel from its provider and passing it through
 * ChatModule.bindModel, which returns it as is.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.GuideContract;
import com.bratelin.android.mvp.common.model.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<GuideContract.Model> {
  private final ChatModule module;

  private final Provider<SettingsModel> settingsModelProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null module or provider surfaces
   * as a NullPointerException on the first get().
   */
  public ChatRepositoryFactory(ChatModule module, Provider<SettingsModel> settingsModelProvider) {  assert module != null;
    this.module = module;
    assert settingsModelProvider != null;
    this.settingsModelProvider = settingsModelProvider;
  }

  /**
   * Keeps nothing between calls, so whether get() returns one object or many depends on the
   * SettingsModel provider.
   */
  @Override
  public GuideContract.Model get() {  return Preconditions.checkNotNull(module.bindModel(settingsModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.Model> create(ChatModule module,
      Provider<SettingsModel> settingsModelProvider) {  return new ChatRepositoryFactory(module, settingsModelProvider);
  }
}
