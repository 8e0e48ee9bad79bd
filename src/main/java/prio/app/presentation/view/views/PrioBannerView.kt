/*
 * Shows a banner with a title, an optional subtitle and an optional icon, inflated from its own
 * layout into this frame. The properties write straight to the bound views and hide the subtitle
 * or icon when it is empty. The XML constructor fills them from styled attributes. The setters set
 * colors, backgrounds, a click listener and an icon loaded with Glide from a URL. Both
 * constructors give the banner a minimum height of 80 dp.
 */
package prio.app.presentation.view.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import prio.app.R
import app.payments.PaymentMethodsIntents.dpToPx
import viewbinding.ViewPrioBannerBinding as BannerBinding

class PrioBannerView : FrameLayout {

    /**
     * This is initialized before either constructor body runs, so the attribute values set there
     * reach views that already exist.
     */
    val binding = BannerBinding.inflate(LayoutInflater.from(context), this)

    var icon: Drawable?
        get() = binding.iconImageView.drawable
        set(value) = binding.iconImageView.run {
            setImageDrawable(value)
            // A null drawable hides the icon view instead of leaving an empty space.
            visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var subText: String
        get() = binding.subTextView.text.toString()
        set(value) = binding.subTextView.run {
            visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.subTextView.text = value
        }

    var text: String
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.text = value
        }

    /** The title, as a call for Kotlin screens that set it like a Java view's text. */
    @JvmName("setTitleText")
    fun setText(value: String) {
        text = value
    }

    /** The subtitle (gone when empty), as a call for Kotlin screens. */
    @JvmName("setSubtitleText")
    fun setSubText(value: String) {
        subText = value
    }

    constructor(context: Context) : super(context) {
        minimumHeight = dpToPx(80f, this.context)
    }

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        minimumHeight = dpToPx(80f, this.context)

        context.obtainStyledAttributes(attrs, R.styleable.PrioBannerView, 0, 0).apply {
            text = getString(2).orEmpty()
            subText = getString(1).orEmpty()
            // A missing icon attribute falls back to a fixed drawable resource, so the banner
            // shows an icon by default.
            icon = getDrawable(0) ?: ContextCompat.getDrawable(context, 2131230919)
        }.recycle()
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        if (l != null) {
            // Clicks are taken by the inner container, and the listener receives the container,
            // not this banner.
            binding.bannerContainer.setOnClickListener { l.onClick(it) }
        } else {
            binding.bannerContainer.setOnClickListener(null)
        }
    }

    fun setBannerTextColor(color: Int?) {
        // Null falls back to a fixed color resource, and the title and the accent image share the
        // color.
        val textColor = color ?: ContextCompat.getColor(context, 2131099705)

        binding.titleTextView.setTextColor(textColor)
        binding.accentImageView.setColorFilter(textColor)
    }

    fun setImageBackground(image: Int?) {
        // Null leaves the current background.
        if (image != null) {
            binding.bannerContainer.background = ContextCompat.getDrawable(context, image)
        }
    }

    fun setBannerBackgroundColor(color: Int?) {
        val backgroundColor = color ?: ContextCompat.getColor(context, 2131099681)
        binding.bannerContainer.setBackgroundColor(backgroundColor)
    }

    fun setBannerIcon(iconUrl: String?) {
        with(binding.iconImageView) {
            Glide.with(this)
                .run {
                    // A blank URL loads a null model, so the view shows the transparent
                    // placeholder instead of an old icon; the icon view's visibility is not
                    // changed here.
                    if (iconUrl.isNullOrBlank()) asDrawable().load(null as String?)
                    else load(iconUrl)
                }
                .apply(RequestOptions().placeholder(ColorDrawable(Color.TRANSPARENT))
                    .transform(CenterCrop(), RoundedCorners(dpToPx(4f, this@PrioBannerView.context))))
                .into(this)
        }
    }
}
