/*
 * Stand-in for the MVP library's annotation, which no package registry serves (stubs/, named in
 * the README). It names the presenter class that ToolbarActivity.q() makes.
 */
package lib.mvp.core.presenter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PresenterBinding {
    Class<?> value();
}
