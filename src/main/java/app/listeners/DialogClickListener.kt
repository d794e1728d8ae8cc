package app.listeners

/**
 * Answer of a two-way dialog: its confirming button calls onConfirm, its other button onCancel.
 */
interface DialogClickListener {
    /**
     * Neither method dismisses anything; the listener closes the dialog itself.
     */
    fun onConfirm()
    fun onCancel()
}
