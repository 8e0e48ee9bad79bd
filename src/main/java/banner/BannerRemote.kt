package banner

import com.google.gson.annotations.SerializedName
/**
 * Every field is nullable except actionType, which has no default, so each payload must supply it;
 * SerializedName maps each property to the JSON key given as its argument.
 */
data class BannerRemote(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("views")
    val views: List<Int>?,
    @SerializedName("actionType")
    val actionType: Int,
    @SerializedName("actionView")
    val actionView: Int?,
    @SerializedName("creationDate")
    val creationDate: String?,
    @SerializedName("modifiedDate")
    val modifiedDate: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("externalUrl")
    val externalUrl: String?,
    @SerializedName("beginDate")
    val beginDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("requiresSession")
    val requiresSession: Boolean?,
)
