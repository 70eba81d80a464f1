package pl.renterel.ekontrol.ui.settings.data;

/**
 * Lets device-specific settings classes be passed around as one type; implementers are
 * public-field holders.
 */
public interface Settings { // Marker interface only
}
