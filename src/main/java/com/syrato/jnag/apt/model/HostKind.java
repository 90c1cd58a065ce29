/*
 * Lists the two host sides that the network interface annotation can name.
 */
package com.syrato.jnag.apt.model;

public enum HostKind {

    Client,
    Server,

}
