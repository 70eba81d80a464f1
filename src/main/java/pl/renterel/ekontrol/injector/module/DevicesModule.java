/*
 * Dagger module that builds a DevicesService from the component's DataSource and
 * SharedPreferences, under the @PerActivity scope.
 */
package pl.renterel.ekontrol.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.injector.scope.PerActivity;
import pl.renterel.ekontrol.network.devices.DevicesService;

@dagger.Module
public class DevicesModule {

    @Provides
    @PerActivity
    public DevicesService devicesService(DataSource dataSource, SharedPreferences sharedPreferences){
        return new DevicesService(dataSource, sharedPreferences);
    }
}
