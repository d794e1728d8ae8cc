package coroutines.builders;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * Factory functions for Flow.
 */
public final class CoroutineBuilders extends FlowBase {

    /** Create flow from source function. */
    public static Flow createFromSource(Function0 block) {
        return FlowFactory.createFromSource(block);
    }

    /** Create flow with context. */
    public static Flow createWithContext(CoroutineContext context, Function0 block) {
        return FlowFactory.createWithContext(context, block);
    }

    /** Create flow from single value. */
    public static Flow createFromValue(Object value) {
        // Calls the inherited FlowBase implementation directly, not FlowFactory.
        return FlowBase.createFromValue(value);
    }
}
