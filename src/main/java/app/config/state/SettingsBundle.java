package app.config.state;

/**
 Container class that holds references to seven related components passed in at construction.
 */
public final class SettingsBundle {
    public final ConfigSource settings;

    public final RegistryEntry registry;

    public final SessionState session;

    public final SettingsStore store;

    public final ChangeListener listener;

    public final EventSink sink;

    public final EventHandler handler;

    /**
     Creates a new settings bundle with all required components.

     @param settings the configuration source
     @param registry the registry entry
     @param session the session state
     @param store the settings store
     @param listener the change listener
     @param sink the event sink
     @param handler the event handler
     */
    public SettingsBundle(
        ConfigSource settings,
        RegistryEntry registry,
        SessionState session,
        SettingsStore store,
        ChangeListener listener,
        EventSink sink,
        EventHandler handler
    ) {
        // References are stored exactly as given, with no null checks, so any field may be null;
        // the fields are final, but the objects they point to can still change.
        this.settings = settings;
        this.registry = registry;
        this.session = session;
        this.store = store;
        this.listener = listener;
        this.sink = sink;
        this.handler = handler;
    }
}
