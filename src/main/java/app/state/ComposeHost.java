package app.state;

import callbacks.Callback;
import values.CallbackValue;

/** Host of a view state; StateSetter sets the callback its holder reports entries to. */
public final class ComposeHost {

    /**
     * Private, so the class is never instantiated; it only holds the nested ViewStateHolder.
     */
    private ComposeHost() {
    }

    public static final class ViewStateHolder {
        Callback<CallbackValue.Entry> callback;
    }
}
