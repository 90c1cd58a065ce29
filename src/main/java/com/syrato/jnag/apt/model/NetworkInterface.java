/*
 * Source-retained annotation that tags a type with one host side.
 */
package com.syrato.jnag.apt.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface NetworkInterface {

    // Required; it has no default host side.
    HostKind value();

}
