package contract

/**
 * The two set-up steps that BaseFragment runs, in this order, once its layout is bound.
 */
interface FragmentView {
    /**
     * Called before setupViews, so keep view work in setupViews.
     */
    fun initialize()
    fun setupViews()
}
