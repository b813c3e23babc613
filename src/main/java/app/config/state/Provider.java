/*
 * Declares one no-argument method yielding an Object, which callers cast themselves.
 */
package app.config.state;

public interface Provider {
    Object provide();
}
