/*
 * Contract for presenters: a subscribe call paired with an unsubscribe call.
 */
package pl.renterel.ekontrol;

public interface BasePresenter {
    void subscribe();

    void unsubscribe();
}
