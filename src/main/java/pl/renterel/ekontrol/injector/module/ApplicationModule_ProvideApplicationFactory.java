/*
 * Dagger factory that supplies the RenterelApplication by calling
 * ApplicationModule.provideApplication; it keeps no instance itself, so every get() asks the
 * module again.
 */
package pl.renterel.ekontrol.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.renterel.ekontrol.RenterelApplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideApplicationFactory implements Factory<RenterelApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RenterelApplication get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  // Throws NullPointerException carrying this message if the module returns null, because the
  // provider method is not marked @Nullable.
  public static RenterelApplication provideApplication(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
