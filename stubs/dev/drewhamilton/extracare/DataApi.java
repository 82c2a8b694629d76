// Stand-in for dev.drewhamilton.extracare.DataApi (extracare-annotations), which the registry does
// not serve. The project only puts it on classes; it has no effect here.
package dev.drewhamilton.extracare;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface DataApi {
}
