/*
 * Holds the credentials as set by the constructor; with no getters, Gson reads the private fields
 * by reflection when writing the body.
 */
package pl.renterel.ekontrol.data.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login request body: {"email": "...", "password": "..."}.
 */
public class User {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Values are stored as given; null or empty strings are not checked here.
     */
    public User(String email, String password) {
        this.email = email;
        this.password = password;
    }

}
