package coroutines.builders;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Base of CoroutineBuilders: a flow that emits one given value.
 */
public class FlowBase {

    public static Flow createFromValue(Object value) {
        // Each collection emits this one value as given, including null.
        return FlowKt.flowOf(value);
    }
}

/**
 * Flows that call a function when collected and emit its result, optionally on another context.
 */
final class FlowFactory {

    private FlowFactory() {
    }

    static Flow createFromSource(Function0 block) {
        return FlowKt.asFlow(block);
    }

    static Flow createWithContext(CoroutineContext context, Function0 block) {
        // flowOn runs the block on context; the collector still receives the value on its own
        // context.
        return FlowKt.flowOn(FlowKt.asFlow(block), context);
    }
}
