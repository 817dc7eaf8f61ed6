/*
 * Adapts DashboardModule.getPages to Dagger's Factory interface: create wraps one module, and each
 * get calls getPages again, with nothing cached here. A null list is rejected with a
 * NullPointerException carrying the message shown.
 */
package com.brasator.candidate.ui.dashboard.di.modules;

import com.brasator.candidate.ui.authentication.views.PageContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DashboardModule_GetPagesFactory implements Factory<List<PageContainer>> {
  private final DashboardModule module;
  
  public DashboardModule_GetPagesFactory(DashboardModule module) {  
    this.module = module;  
  }

  @Override
  public List<PageContainer> get() {  
    return Preconditions.checkNotNull(
        module.getPages(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<List<PageContainer>> create(DashboardModule module) {  
    return new DashboardModule_GetPagesFactory(module);  
  }
}
