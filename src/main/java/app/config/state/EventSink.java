/*
 * Empty interface; it declares nothing, so any class may implement it.
 */
package app.config.state;

public interface EventSink {
}
