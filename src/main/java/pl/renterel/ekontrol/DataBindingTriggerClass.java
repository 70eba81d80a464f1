package pl.renterel.ekontrol;

/**
 * Has no fields or methods; only the type itself is declared.
 */
public class DataBindingTriggerClass {
}
