/*
 * Exposes the RenterelApplication passed to the constructor as a @PerApplication binding, so every
 * dependent receives that same object.
 */
package pl.renterel.ekontrol.injector.module;

import dagger.Provides;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.injector.scope.PerApplication;

/**
 * Module for dependencies backed by the lifecycle of the application.
 */
@dagger.Module
public class ApplicationModule {

    private final RenterelApplication application;

    /**
     * Dagger cannot create this module itself because it has no no-argument constructor, so the
     * component must be handed an instance.
     */
    public ApplicationModule(RenterelApplication application) {
        this.application = application;
    }

    @Provides
    @PerApplication
    public RenterelApplication provideApplication(){
        return this.application;
    }
}
