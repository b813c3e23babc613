package app.config.state;

import java.util.Objects;

/**
 Dagger-style provider that returns the client held in the client defaults.
 */
public final class DefaultClientProvider implements Provider {
    /**
     Provides the client instance.

     @return The client instance from defaults, never null
     */
    @Override
    public final Object provide() {
        // Reads the static field on each call, so the result is whatever is set at call time.
        Client client = ClientDefaults.client;
        // Throws NullPointerException with this message if the default client is unset.
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
