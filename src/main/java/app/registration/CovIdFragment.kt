/*
 * Shows one CovIdModel through a data-bound layout. newInstance puts the model in the arguments
 * under "itemModel". initialize reads it through the lazy itemModel and binds it only when it is
 * present, and it makes links in the header text clickable.
 */
package app.registration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import app.base.BaseFragment
import app.binding2.CovIdBaseBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.CovIdModel

class CovIdFragment : BaseFragment() {
    private lateinit var mBinding: CovIdBaseBinding
    override fun initialize() {
        mBinding = getBinding() as CovIdBaseBinding
        if (itemModel != null) {
            mBinding.setCovId(itemModel)
        }
        mBinding.headerText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_cov_id)
    }

    /**
     * Read once, on first access. It is null when there are no arguments or the key is missing,
     * and then the binding variable is never set.
     */
    private val itemModel by lazy {
        arguments?.getParcelable<CovIdModel>("itemModel")
    }

    companion object {

        fun newInstance(covIdModel: CovIdModel): CovIdFragment {
            val fragment = CovIdFragment()
            val args = Bundle()
            args.putParcelable("itemModel", covIdModel)
            fragment.arguments = args
            return fragment
        }
    }
}
