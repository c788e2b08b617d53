/*
 * Carries the two Impulse API keys that request parameters copy into apiKey and secretKey; both
 * are fixed when the object is built.
 */
package com.mercadapp.core.model.brand;

/** The store brand the app runs as, with its keys for the Impulse API. */
public class Brand {

    private final String impulseApiKey;

    private final String impulseSecretKey;

    public Brand(String impulseApiKey, String impulseSecretKey) {
        this.impulseApiKey = impulseApiKey;
        this.impulseSecretKey = impulseSecretKey;
    }

    public String getImpulseApiKey() {
        return impulseApiKey;
    }

    public String getImpulseSecretKey() {
        return impulseSecretKey;
    }
}
