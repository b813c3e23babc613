package app.config.state;

/**
 * Marker interface with no members for implementers to supply.
 */
public interface SettingsStore {
}
