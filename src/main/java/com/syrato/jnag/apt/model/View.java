package com.syrato.jnag.apt.model;

/**
 * Marker interface for a view of type T.
 */
public interface View<T> {
}
