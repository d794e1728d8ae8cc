package state

/** A holder of a current value that may change over time (see app.fonts.FontEntry). */
interface ValueState<T> {
    val value: T
}
