/*
 * Scope annotation whose bindings are shared within one activity-level component; it is retained
 * at runtime.
 */
package pl.renterel.ekontrol.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
