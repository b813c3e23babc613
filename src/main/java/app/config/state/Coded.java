/*
 * Marker interface with no members for implementers to supply.
 */
package app.config.state;

public interface Coded {
}
