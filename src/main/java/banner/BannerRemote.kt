package banner

import o4.b_2

/**
 * Every field is nullable except actionType, which has no default, so each payload must supply it;
 * b_2 maps each property to the JSON key given as its argument.
 */
data class BannerRemote(
    @b_2("title")
    val title: String?,
    @b_2("description")
    val description: String?,
    @b_2("color")
    val color: String?,
    @b_2("views")
    val views: List<Int>?,
    @b_2("actionType")
    val actionType: Int,
    @b_2("actionView")
    val actionView: Int?,
    @b_2("creationDate")
    val creationDate: String?,
    @b_2("modifiedDate")
    val modifiedDate: String?,
    @b_2("id")
    val id: Int?,
    @b_2("externalUrl")
    val externalUrl: String?,
    @b_2("beginDate")
    val beginDate: String?,
    @b_2("endDate")
    val endDate: String?,
    @b_2("textColor")
    val textColor: String?,
    @b_2("backgroundColor")
    val backgroundColor: String?,
    @b_2("imageUrl")
    val imageUrl: String?,
    @b_2("requiresSession")
    val requiresSession: Boolean?,
)
