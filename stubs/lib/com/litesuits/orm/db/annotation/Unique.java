// Stands in for LiteOrm (com.litesuits.orm, not served): marks a field whose value must be unique in its table (saving an object with the same value replaces the stored one).
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Unique {
}
