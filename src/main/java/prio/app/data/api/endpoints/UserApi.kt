/*
 * Declares Retrofit calls for user settings, the profile, account deletion and the thumbnail
 * photo, which is uploaded as multipart, removed, or read back as a raw ResponseBody.
 */
package prio.app.data.api.endpoints

import app.holder.UserSettingsDto
import request.DeleteLocalAccountRequest
import request.DeleteSocialAccountRequest
import request.UpdateProfileRequest
import app.payment.request.UserSettingsRequestModel
import app.remote.model.LoginRemote
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

interface UserApi {

    @PUT("/api/v2/user/settings")
    fun updateSettings(@Body userSettingsRequestModel: UserSettingsRequestModel): Single<Response<Boolean>>


    @GET("/api/v2/user/settings")
    fun getSettings(): Single<Response<UserSettingsDto>>

    @GET("/api/v2/user")
    fun profile(): Single<Response<LoginRemote>>

    /**
     * Both deletion calls POST to the same path that profile reads and updateProfile writes; only
     * the body type, local or social, tells them apart.
     */
    @POST("/api/v2/user")
    fun deleteLocalAccount(@Body body: DeleteLocalAccountRequest): Single<Response<Boolean>>

    @POST("/api/v2/user")
    fun deleteSocialAccount(@Body body: DeleteSocialAccountRequest): Single<Response<Boolean>>

    @PUT("/api/v2/user")
    fun updateProfile(@Body body: UpdateProfileRequest): Single<Response<Boolean>>

    @Multipart
    @PUT("/api/v2/user/thumbnail")
    fun uploadPhoto(@Part part: MultipartBody.Part): Single<Response<String>>

    @DELETE("/api/v2/user/thumbnail")
    fun removePhoto(): Single<Response<Boolean>>

    @GET("/api/v2/user/thumbnail")
    fun getPhoto(): Single<Response<ResponseBody>>

}
