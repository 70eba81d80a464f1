/*
 * Manages the login token in SharedPreferences. login only forwards the user to DataSource and
 * stores nothing, so the token must be saved with saveUserToken under SHARED_TOKEN_KEY, the key
 * DevicesService reads for every request.
 */
package pl.renterel.ekontrol.network.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.data.User.User;
import pl.renterel.ekontrol.ui.login.LoginActivity;

import rx.Observable;

public class LoginService {

    public static final String SHARED_TOKEN_KEY = "SHARED_TOKEN";

    private DataSource dataSource;
    private SharedPreferences sharedPreferences;

    public LoginService(DataSource dataSource, SharedPreferences sharedPreferences) {
        this.dataSource = dataSource;
        this.sharedPreferences = sharedPreferences;
    }

    public Observable login(User user) {
        return dataSource.login(user);
    }

    public void saveUserToken(String token) {
        sharedPreferences.edit().putString(SHARED_TOKEN_KEY, token).apply();
    }

    public String getUserToken() {
        return sharedPreferences.getString(SHARED_TOKEN_KEY, "");
    }

    // ----------- REMOVE TOKEN -----------------------------------------
    public void removeToken() {
        sharedPreferences.edit().remove(SHARED_TOKEN_KEY).apply();
    }

    /**
     * Clears the token before opening LoginActivity and finishing the given activity, so later
     * requests carry the empty default token; removeToken clears it the same way without
     * navigating.
     */
    public void logout(Activity activity) {
        sharedPreferences.edit().remove(SHARED_TOKEN_KEY).apply();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
