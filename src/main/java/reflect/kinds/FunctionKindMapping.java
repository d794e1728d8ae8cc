/*
 * Gives four Kind constants the case numbers 1 to 4 by ordinal, so a switch can run on an int.
 */
package reflect.kinds;

/**
 * Switch table that maps each {@link FunctionTypeInfo.Kind} to its case index.
 */
public final class FunctionKindMapping {

    /**
     * Sized by values().length so every ordinal indexes safely; constants not set below read as 0.
     */
    public static final int[] $SwitchMap$reflect$kinds$FunctionTypeInfo$Kind = new int[FunctionTypeInfo.Kind.values().length];

    static {
        $SwitchMap$reflect$kinds$FunctionTypeInfo$Kind[FunctionTypeInfo.Kind.Function.ordinal()] = 1;
        $SwitchMap$reflect$kinds$FunctionTypeInfo$Kind[FunctionTypeInfo.Kind.KFunction.ordinal()] = 2;
        $SwitchMap$reflect$kinds$FunctionTypeInfo$Kind[FunctionTypeInfo.Kind.SuspendFunction.ordinal()] = 3;
        $SwitchMap$reflect$kinds$FunctionTypeInfo$Kind[FunctionTypeInfo.Kind.KSuspendFunction.ordinal()] = 4;
    }
}
