// Stands in for Realm Java's io.realm.annotations.RealmField: the internal (schema) name of a field.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Inherited
public @interface RealmField {
    String value() default "";

    String name() default "";
}
