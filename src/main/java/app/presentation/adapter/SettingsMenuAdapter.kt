/*
 * Builds the settings menu as a RecyclerView of data-bound rows in three shapes: detail rows, a
 * row of social icons, and banner rows. Callers fill the public items list and may set campaign;
 * getItemViewType maps each SettingsMenuModel's type to a layout, onCreateViewHolder inflates that
 * binding into a BindingViewHolder, and onBindViewHolder casts the binding back by the same view
 * type. Every tap reports a SettingsMenuType plus a payload to the handler, which decides what to
 * do.
 */
package app.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import banners.setBanner
import banners.setCampaign
import app.ui.base.BindingViewHolder
import app.ui.base.OnItemClickListener as ItemClickListener
import app.ui.binding.BannerOnlyBinding
import app.ui.binding.ItemDetailBinding
import app.ui.binding.ImageGridBinding
import logging.Logger
import model.SettingsMenuModel
import model.SettingsMenuType

import prio.app.R
import prio.app.domain.models.Banner
import prio.app.domain.models.Campaign

class SettingsMenuAdapter(val handler: ItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Declared as Any?, but getItemViewType casts each entry to SettingsMenuModel, so a null or
     * any other object throws when its row is laid out.
     */
    val items = ArrayList<Any?>()
    /**
     * Read when a PROMOCODE row is bound to draw it, and again at click time for the handler, so a
     * campaign set after binding reaches the handler but is not drawn until the row is rebound.
     */
    var campaign: Campaign? = null

    override fun getItemCount() = items.size

    /**
     * BANNER and PROMOCODE share the banner layout (2), SOCIAL uses the icon grid (1), and every
     * other type falls to the detail row (0).
     */
    override fun getItemViewType(position: Int) =
        when((items[position] as SettingsMenuModel).type)
        {
            SettingsMenuType.BANNER, SettingsMenuType.PROMOCODE -> 2
            SettingsMenuType.SOCIAL -> 1
            else -> 0
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(when(viewType)
        {
            0 -> {
                val binding: ItemDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_row_for_settings_menu, parent, false)
                binding
            }
            1 -> {
                val binding: ImageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_row_for_settings_menu_social, parent, false)
                binding
            }
            2 -> {
                val binding: BannerOnlyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_row_for_settings_menu_banner, parent, false)
                binding
            }
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val h = holder as BindingViewHolder
        val vt = getItemViewType(position)
        val items = items
        val b = h.binding
        when(vt)
        {
            0 -> {
                val binding = b as ItemDetailBinding
                val item: SettingsMenuModel = items[position] as SettingsMenuModel
                binding.setItem(item)
                val icon = item.icon

                binding.root.setOnClickListener { handler?.invoke(item.type, item.payload) }
            }
            1 -> {
                val binding = b as ImageGridBinding

                // Each icon reports SOCIAL with its own link constant as payload, so the handler
                // tells them apart by payload alone.
                binding.imageView1.setOnClickListener { handler?.invoke(SettingsMenuType.SOCIAL, FACEBOOK_URL) }

                binding.imageView2.setOnClickListener { handler?.invoke(SettingsMenuType.SOCIAL, INSTAGRAM_URL) }

                binding.imageView3.setOnClickListener { handler?.invoke(SettingsMenuType.SOCIAL, YOUTUBE_URL) }

                binding.imageView4.setOnClickListener { handler?.invoke(SettingsMenuType.SOCIAL, LINKEDIN_URL) }

                binding.setTitle(String.format(h.context.getString(R.string.genesis_version_information), "2.6.4"))
            }
            2 -> {
                val binding = b as BannerOnlyBinding
                val item = items[position] as SettingsMenuModel
                val view = binding.banner

                when(item.type)
                {
                    SettingsMenuType.BANNER -> {
                        // For BANNER the payload must be a Banner; the banner itself reaches the
                        // handler, which runs its action.
                        view.setOnClickListener { handler?.invoke(item.type, item.payload as Banner) }
                        setBanner(view, item.payload as Banner)
                    }
                    SettingsMenuType.PROMOCODE -> {
                        // The item's payload is ignored here; the adapter's campaign, possibly
                        // null, is sent instead.
                        view.setOnClickListener { handler?.invoke(item.type, campaign) }
                        setCampaign(view, campaign)
                    }
                    else -> Logger.log("Invalid SettingsMenuModel.Type for Banner.")
                }
            }
        }
    }
}
