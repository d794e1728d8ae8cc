package coroutines.builders;

import functions.Function0;

/**
 * Factory functions for Flow.
 */
public final class CoroutineBuilders extends FlowBase {

    /** Create flow from source function. */
    public static Flow createFromSource(Function0 block) {
        return FlowFactory.createFromSource(block);
    }

    /** Create flow with context. */
    public static Flow createWithContext(FlowContext context, Function0 block) {
        return FlowFactory.createWithContext(context, block);
    }

    /** Create flow from single value. */
    public static Flow createFromValue(Object value) {
        // Calls the inherited FlowBase implementation directly, not FlowFactory.
        return FlowBase.createFromValue(value);
    }
}
