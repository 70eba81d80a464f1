/*
 * Adapts AppViewModelsModule's provider method to Dagger's Factory interface. create wraps a
 * module instance. Each get delegates to the static provideSettingsCO1ViewModelFactory, which
 * calls the module and rejects a null result.
 */
package pl.renterel.ekontrol.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.renterel.ekontrol.injector.factory.SettingsCO1ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppViewModelsModule_ProvideSettingsCO1ViewModelFactoryFactory implements Factory<SettingsCO1ViewModelFactory> {
  // The module instance whose provider method get invokes; it is fixed at construction.
  private final AppViewModelsModule module;

  public AppViewModelsModule_ProvideSettingsCO1ViewModelFactoryFactory(AppViewModelsModule module) {
    this.module = module;
  }

  @Override
  public SettingsCO1ViewModelFactory get() {
    return provideSettingsCO1ViewModelFactory(module);
  }

  public static AppViewModelsModule_ProvideSettingsCO1ViewModelFactoryFactory create(
      AppViewModelsModule module) {
    return new AppViewModelsModule_ProvideSettingsCO1ViewModelFactoryFactory(module);
  }

  public static SettingsCO1ViewModelFactory provideSettingsCO1ViewModelFactory(
      AppViewModelsModule module) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message,
    // because the provider is not declared @Nullable.
    return Preconditions.checkNotNull(module.provideSettingsCO1ViewModelFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
