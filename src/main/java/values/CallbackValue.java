package values;

/** Values passed to a callback (see app.state.ComposeHost). */
public final class CallbackValue {

    private CallbackValue() {
    }

    /** One value handed to the callback. */
    public static final class Entry {
    }
}
