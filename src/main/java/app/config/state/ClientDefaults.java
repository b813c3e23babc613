/*
 * One global static slot for a Client, readable and writable from anywhere.
 */
package app.config.state;

/**
 Holds the client that DefaultClientProvider hands out; unset until the app sets it.
 */
public final class ClientDefaults {
    public static Client client;
}
