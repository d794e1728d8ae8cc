package app.state;

import callbacks.Callback;
import values.CallbackValue;

/**
 * State setter operations.
 */
public final class StateSetter {

    /**
     * Set the callback on the view state holder.
     */
    public static void setCallback(ComposeHost.ViewStateHolder holder, Callback<CallbackValue.Entry> callback) {
        // Set callback in view state
        holder.callback = callback;
    }
}
