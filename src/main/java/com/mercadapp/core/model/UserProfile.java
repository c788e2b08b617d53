/*
 * Wraps an optional numeric user id, with one shared mutable holder for the current profile that
 * request-building code reads and tests reset.
 */
package com.mercadapp.core.model;

/** A user's profile; the id is null for a guest. */
public class UserProfile {

    /**
     * The one static Companion instance; assigning its current field changes the profile seen
     * everywhere.
     */
    public static final Companion Companion = new Companion();

    /**
     * Null means a guest, and request parameters then leave out the user entry.
     */
    private final Long id;

    public UserProfile(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public static final class Companion {

        /** The signed-in profile; a guest profile when nobody is signed in. */
        public UserProfile current = new UserProfile(null);

        public UserProfile c() {
            return current;
        }
    }
}
