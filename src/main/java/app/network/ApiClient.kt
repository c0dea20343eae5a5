/*
 * Builds Retrofit clients for one endpoint interface, against base urls read from AppConfig at
 * call time. Each mainApi or demoApi call makes a new client with the current url. Scalars come
 * before Gson, so getIp's String body is read as plain text while the other calls parse JSON.
 */
package app.network

import app.core.AppConfig
import com.taltavio.live.ten.sports.hd.models.DataStone
import com.taltavio.live.ten.sports.hd.models.DataUser
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Retrofit clients of the channel API (mainApi) and the user-link API (demoApi). */
object ApiClient {

    interface Api {
        @POST("channels")
        fun getChannelData(@Body body: RequestBody): Call<DataStone>

        @POST("user_link")
        fun getUserLink(@Body body: RequestBody): Call<DataUser>

        @GET("ip")
        fun getIp(): Call<String>
    }

    fun mainApi(): Api = create(AppConfig.cementMainType)

    fun demoApi(): Api = create(AppConfig.baseUrlDemo)

    /**
     * Retrofit rejects a base url that is empty or lacks a trailing slash, so the AppConfig field
     * must be filled first.
     */
    private fun create(baseUrl: String): Api = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)
}
