package app.config.state;

/**
 Enum representing the state of a feature: unknown, enabled or disabled.
 */
public enum FeatureState implements Coded {
    /**
     Represents an unknown or undefined feature state.
     */
    UNKNOWN(0),
    /**
     Indicates that the feature is enabled.
     */
    ENABLED(1),
    /**
     Indicates that the feature is disabled.
     */
    DISABLED(2);

    /** The numeric code associated with this feature state. */
    public final int code;

    /**
     Constructs a FeatureState with the given code.

     @param code the numeric code representing this feature state
     */
    private FeatureState(int code) {
        // Codes are 0, 1 and 2, matching declaration order, so reordering or inserting constants
        // would make ordinal() and code disagree.
        this.code = code;
    }

    /**
     Returns a detailed string representation of this feature state, including class name, identity hash code, numeric
     code, and enum name.

     @return a string describing this FeatureState instance
     */
    @Override
    public final String toString() {
        // The identity hash differs between runs, so this string should not be parsed, stored or
        // compared.
        return "<" + FeatureState.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + code
            + " name=" + name() + ">";
    }
}
