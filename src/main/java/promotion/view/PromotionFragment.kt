package promotion.view

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.barcode.ZxingHelper
import app.ui.binding.TalleViaPromotionBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.AndroidResourceSignature
import kotlinx.coroutines.launch
import prio.app.R
import prio.app.domain.models.TalleViaPromotion
import timber.log.Timber

class PromotionFragment : BaseFragment<TalleViaPromotionBinding>() {

    /** The promotion detail layout. */
    override val layoutId: Int
        get() = R.layout.view_dialog_promo_detail

    /** Generates the QR code bitmap for the promotion code. */
    lateinit var zxingHelper: ZxingHelper

    /**
     * Reads the promotion from the fragment arguments on first access; without arguments, or with
     * no promotion under PROMOTION, this throws.
     */
    val promotion: TalleViaPromotion by lazy { arguments!!.getParcelable<TalleViaPromotion>(PROMOTION)!! }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun bind() {
        binding.promotion = this.promotion

        // A blank banner URL skips the image load and leaves the view as it is.
        if (promotion.bannerUrl.isNotBlank()) {
            val promoImageView = binding.promoImageView
            Glide.with(promoImageView)
                    .load(promotion.bannerUri)
                    .apply(RequestOptions().placeholder(R.drawable.ic_cancel).centerCrop().signature(AndroidResourceSignature.obtain(requireContext())))
                    .into(promoImageView)
        }

        binding.label = promotion.disclaimer
        binding.secondaryClickListener = View.OnClickListener { requireActivity().finish() }
        // The main button is hidden and the QR code shown in its place; the code is only generated
        // when it is not blank.
        binding.primaryClickListener = View.OnClickListener {
            // Show QR code in response to click on the main button.
            binding.button.setVisibility(View.GONE)
            binding.icon.setVisibility(View.VISIBLE)
        }

        lifecycleScope.launch {
            // A blank code skips generation, so the icon keeps no bitmap.
            if (promotion.code.isBlank()) return@launch
            // Generate the QR code with correct dimensions.
            val width = resources.getDimension(R.dimen.title_logo_size).toInt()
            val height = resources.getDimension(R.dimen.coupon_image_size).toInt()
            try {
                // Height is passed before width here, with width from the logo size and height
                // from the coupon image size.
                val bitmap = zxingHelper.encodeToBitmap(promotion.code, height, width)
                binding.icon.setImageBitmap(bitmap)
            } catch (ex: IllegalArgumentException) {
                Timber.e(ex, "Invalid promotion code: ${promotion.code}")
            }
        }
    }

    /**
     * Reloads the page: the banner and the QR code are bound again from the promotion in the
     * arguments. The promotion is read only from the arguments, so there is nothing to fetch again
     * and neither flag (a forced refresh, a shown progress) changes what is drawn; before the view
     * exists nothing is done, as onCreateView binds it anyway.
     */
    fun load(forceRefresh: Boolean, showProgress: Boolean) {
        if (view == null) return
        bind()
    }

    companion object {
        /** The argument that carries the promotion shown. */
        const val PROMOTION = "EXTRA_PROMOTION"
    }
}
