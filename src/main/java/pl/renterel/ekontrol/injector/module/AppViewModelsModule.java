/*
 * Dagger module whose unscoped provider method builds a new SettingsCO1ViewModelFactory each time
 * the binding is requested.
 */
package pl.renterel.ekontrol.injector.module;

import dagger.Provides;

import pl.renterel.ekontrol.injector.factory.SettingsCO1ViewModelFactory;

@dagger.Module
public class AppViewModelsModule {

    @Provides
    public SettingsCO1ViewModelFactory provideSettingsCO1ViewModelFactory(){
        return new SettingsCO1ViewModelFactory();
    }

}
