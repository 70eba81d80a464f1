/*
 * Dagger module that constructs a LoginService from the component's DataSource and
 * SharedPreferences, scoped @PerActivity.
 */
package pl.renterel.ekontrol.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.injector.scope.PerActivity;
import pl.renterel.ekontrol.network.login.LoginService;

@dagger.Module
public class LoginModule {

    @Provides
    @PerActivity
    public LoginService loginService(DataSource dataSource, SharedPreferences sharedPreferences){
        return new LoginService(dataSource, sharedPreferences);
    }
}
