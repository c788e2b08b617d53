/*
 * Holds one fixed store id, which request parameters send as salesChannel.
 */
package com.mercadapp.core.model;

/** A market (store) of the brand; its id is the sales channel. */
public class Market {

    private final String id;

    public Market(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
