package reflect.kinds;

/**
 * Switch table for {@link FunctionTypeInfo.Kind} covering plain and suspend functions.
 */
public final class SuspendFunctionKindMapping {

    /**
     * Sized to every Kind, but only Function and SuspendFunction are mapped; the K variants stay 0
     * and fall to the default branch.
     */
    public static final int[] $SwitchMap$reflect$kinds$FunctionTypeInfo$Kind = new int[FunctionTypeInfo.Kind.values().length];

    static {
        // Case numbers 1 and 2 are local to this table and must match the switch that reads it.
        $SwitchMap$reflect$kinds$FunctionTypeInfo$Kind[FunctionTypeInfo.Kind.Function.ordinal()] = 1;
        $SwitchMap$reflect$kinds$FunctionTypeInfo$Kind[FunctionTypeInfo.Kind.SuspendFunction.ordinal()] = 2;
    }
}
