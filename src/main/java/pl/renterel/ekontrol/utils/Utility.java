/*
 * Shared constants: a log tag, the API base address and login values, the parameter names for
 * device id and type, and type name and id pairs for two device kinds.
 */
package pl.renterel.ekontrol.utils;

public class Utility {
    public static final String GLOBAL_TAG = "intersid";


    // API DATA
    public static final String API_URL = "https://mobile-api.example/";

    public static final String LOGIN_USER = "demo.user@mail.example";
    public static final String LOGIN_PASSWORD = "LOGIN_PASSWORD_PLACEHOLDER";

    /**
     * Names for the device id and type values, not the values themselves.
     */
    public static final String DEVICE_ID = "deviceId";
    public static final String DEVICE_TYPE = "type_name";



    /**
     * A type name paired with its numeric id, kept as strings.
     */
    public static final String API_POMPA_TYPE_NAME = "G426P02";
    public static final String API_POMPA_TYPE_ID = "36903";

    public static final String API_SOLAR_TYPE_NAME = "G422";
    public static final String API_SOLAR_TYPE_ID = "36897";


}
