package com.syrato.jnag.apt.model;

/**
 * Host kind.
 */
public enum HostKind {

    /**
     * The only host kinds that a NetworkInterface value can name.
     */
    Client,
    Server,

}
