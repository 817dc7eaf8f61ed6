/*
 * Supplies the EditMobileView from EditMobileModule as a Dagger Factory. get() null-checks what
 * the module returns, and proxyProvideView calls the module directly.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.ui.settings.views.EditMobileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class EditMobileModule_ProvideViewFactory implements Factory<EditMobileView> {
  private final EditMobileModule module;

  public EditMobileModule_ProvideViewFactory(EditMobileModule module) {
    this.module = module;
  }

  @Override
  public EditMobileView get() {
    // A null from provideView throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditMobileView> create(EditMobileModule module) {
    return new EditMobileModule_ProvideViewFactory(module);
  }

  public static EditMobileView proxyProvideView(EditMobileModule instance) {
    // Skips the null check that get() performs and returns whatever the module gives.
    return instance.provideView();
  }
}
