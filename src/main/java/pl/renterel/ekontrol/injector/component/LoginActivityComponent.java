/*
 * Dagger component for the login screen alone. It takes its parent bindings from
 * ApplicationComponent and its LoginService from LoginModule, and DaggerLoginActivityComponent
 * implements it.
 */
package pl.renterel.ekontrol.injector.component;

import dagger.Component;

import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.injector.scope.PerActivity;
import pl.renterel.ekontrol.ui.login.LoginActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = LoginModule.class)
public interface LoginActivityComponent {
    void inject(LoginActivity loginActivity);
}
