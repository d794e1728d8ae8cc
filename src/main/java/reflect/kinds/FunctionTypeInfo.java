package reflect.kinds;

/**
 * The kinds of function type, in the order the switch tables of this package number them.
 */
public final class FunctionTypeInfo {

    public enum Kind { Function, KFunction, SuspendFunction, KSuspendFunction }

    private FunctionTypeInfo() {
    }
}
