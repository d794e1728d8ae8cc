package contract

/**
 * The two set-up steps that BaseActivity.initBinding runs, in this order, once the layout is bound.
 */
interface ActivityView {
    /**
     * Called before setupViews, so keep view work in setupViews.
     */
    fun initialize()
    fun setupViews()
}
