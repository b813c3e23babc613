package app.config.state;

/**
 * Empty interface; it declares nothing, so any class may implement it.
 */
public interface SessionState {
}
