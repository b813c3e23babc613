/*
 * Empty interface naming a client type; ClientDefaults keeps one instance.
 */
package app.config.state;

public interface Client {
}
