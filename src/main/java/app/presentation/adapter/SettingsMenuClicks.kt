/*
 * Turns a click on a settings row into the ItemDetail that OnItemClickListener takes, giving
 * social rows a separate type for each network.
 */
package app.presentation.adapter

import app.settings.ItemDetail
import app.settings.SettingsMenuType
import app.ui.base.OnItemClickListener
import prio.app.R

/** The social icons of the settings menu, each given as the string resource of its page. */
val FACEBOOK_URL = R.string.facebook_url
val INSTAGRAM_URL = R.string.instagram_url
val YOUTUBE_URL = R.string.youtube_url
val LINKEDIN_URL = R.string.linkedin_url

/**
 * A click on a settings row, given as the row's type and payload, reaches the listener as a menu
 * item. A social icon's page tells which network it is (SOCIAL_FACEBOOK and so on).
 */
operator fun OnItemClickListener.invoke(type: SettingsMenuType, payload: Any?) {
    // Only SOCIAL is refined, by comparing the payload with each page's string resource id. A
    // click with payload R.string.youtube_url reaches the listener as SOCIAL_YOUTUBE, while a
    // SOCIAL payload that matches none of them stays SOCIAL.
    val itemType = if (type != SettingsMenuType.SOCIAL) type else when (payload) {
        FACEBOOK_URL -> SettingsMenuType.SOCIAL_FACEBOOK
        INSTAGRAM_URL -> SettingsMenuType.SOCIAL_INSTAGRAM
        YOUTUBE_URL -> SettingsMenuType.SOCIAL_YOUTUBE
        LINKEDIN_URL -> SettingsMenuType.SOCIAL_LINKEDIN
        else -> type
    }
    // Every click builds a new item with an empty label and no icon, so the listener can rely only
    // on its type and payload.
    onItemClick(ItemDetail(itemType, "", null, payload, 24))
}
