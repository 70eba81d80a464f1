/*
 * Starts the app after Dagger injection. A non-empty stored user token sends the user straight to
 * DevicesActivity and ends this activity. Otherwise it shows the login layout, reuses or adds the
 * LoginFragment in contentFrame, and hands that fragment and the LoginService to a new
 * LoginPresenter.
 */
package pl.renterel.ekontrol.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.injector.component.DaggerLoginActivityComponent;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.login.LoginService;
import pl.renterel.ekontrol.ui.devices.DevicesActivity;
import pl.renterel.ekontrol.utils.ActivityUtils;

/**
 * The launcher: a stored token goes straight to the device list, else the login form is shown.
 */
public class LoginActivity extends AppCompatActivity {

    @Inject
    LoginService loginService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to finish before loginService is read below; the component is built from
        // the application's component on every create.
        DaggerLoginActivityComponent.builder()
                .applicationComponent(((RenterelApplication) getApplication()).getApplicationComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);

        if (!loginService.getUserToken().isEmpty()) {
            startActivity(new Intent(this, DevicesActivity.class));
            // finish() takes this activity off the back stack, so Back from the device list does
            // not come back to it.
            finish();
            return;
        }

        setContentView(R.layout.activity_login);

        // After a configuration change the fragment manager restores the fragment, so it is looked
        // up first and added only when it is absent; this avoids a second copy in the frame.
        LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), loginFragment, R.id.contentFrame);
        }
        new LoginPresenter(loginFragment, loginService);
    }
}
