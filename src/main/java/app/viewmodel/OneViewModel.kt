/*
 * The view model runs two network flows and exposes their progress as LiveData flags. fetchApiData
 * posts a JSON request to the main API on the IO scope, then decrypts the payload with
 * AppConfig.stoneVal. It publishes the result as a DataModel in data and writes a user check and a
 * passphrase from its extra_1 field into AppConfig. getDemoData then sends AppConfig.passphraseVal
 * and AppConfig.channel_url_val to the demo API and stores the returned url in AppConfig.userLink.
 * Network calls run on scope, while each LiveData write and listener callback inside a coroutine
 * switches back to Dispatchers.Main.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AppConfig
import app.core.CryptoUtils
import app.core.NetworkUtils
import callbacks.FailureCallback
import app.logging.Logger
import app.network.ApiClient
import com.taltavio.live.ten.sports.hd.models.AddUser
import com.taltavio.live.ten.sports.hd.models.DataModel
import com.taltavio.live.ten.sports.hd.models.DataStone
import com.taltavio.live.ten.sports.hd.models.DataUser
import com.taltavio.live.ten.sports.hd.models.StoneFile
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.SocketTimeoutException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.await

class OneViewModel(private val application: Application?) : AndroidViewModel(application!!) {
    private val logTag = "OneViewModel"
    private val logger: Logger = Logger()
    /**
     * Receives the user-facing failure messages; when it is null, failures show only through the
     * LiveData flags.
     */
    var listener: FailureCallback? = null
    private var job: CompletableJob = Job()
    /**
     * Every launch in this class runs under this one job, so cancelling it in onCleared stops all
     * of them together.
     */
    private val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)
    /**
     * Each fetch sets this to true on entry, and each of its exit paths sets it back to false.
     */
    val loading = MutableLiveData<Boolean>()
    val connected = MutableLiveData<Boolean>()
    /**
     * Only moves to true, and only after getDemoData has stored a non-empty url in
     * AppConfig.userLink.
     */
    var userLinkReady = MutableLiveData<Boolean>()
    var channelError = MutableLiveData<Boolean>()
    /**
     * Becomes true only on a timeout or HTTP error in fetchApiData, and nothing in this class
     * resets it.
     */
    var apiFailed = MutableLiveData<Boolean>()
    val data = MutableLiveData<DataModel>()

    /**
     * channelError starts true, and the code only ever moves it to false, when a base URL is
     * empty; loading then ends at once.
     */
    init {
        // setValue must run on the main thread, so the view model has to be built there.
        loading.setValue(false)
        connected.setValue(true)
        userLinkReady.setValue(false)
        channelError.setValue(true)
        apiFailed.setValue(false)
    }



    fun getDataModel(): LiveData<DataModel> {
        return data
    }

    /**
     * Writes LiveData synchronously before launching, so callers must be on the main thread.
     */
    fun fetchApiData(){
        loading.setValue(true)
        if (NetworkUtils.isNetworkAvailable(application)){
            // With an empty channel base URL no request is made, and the else branch flips
            // channelError.
            if(AppConfig.baseUrlChannel!=""){
                connected.setValue(true)
                scope.launch {
                    try{
                        //parameters below are used with the main (channel_url) api
                        val channelUrlRequest = StoneFile()
                        // The fixed id and build_no plus the auth token from AppConfig are
                        // serialized by Gson into the JSON body below.
                        channelUrlRequest.id = "4"
                        channelUrlRequest.auth_token = AppConfig.cementType
                        channelUrlRequest.build_no = "414"

                        val gson = Gson()
                        val body: String = gson.toJson(channelUrlRequest)

                        val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
                        val api = ApiClient.mainApi()
                        val call = api.getChannelData(requestBody)

                        // Retrofit's await suspends until the call finishes and throws
                        // HttpException for a non-2xx response, which the outer catch handles.
                        val dataStone: DataStone = call.await()
                        withContext(Dispatchers.Main){
                            // If the response has no data field, decodedJson stays null and no
                            // decryption is attempted.
                            val decodedJson =
                                dataStone.data?.let { CryptoUtils.decrypt(it, AppConfig.stoneVal) }
                            try {
                                val gsonBuilder = GsonBuilder()
                                val jsonFromStone: JSONObject? = decodedJson?.let { JSONObject(it) }

                                // Lenient parsing lets Gson accept JSON that a strict reader would
                                // reject.
                                val newGson = gsonBuilder.setLenient().create()
                                val stonePortion =
                                    newGson.fromJson(jsonFromStone.toString(), DataModel::class.java)
                                // Published before extra_1 is decoded, so a failure in the extra_1
                                // step still leaves this value in data.
                                data.setValue(stonePortion)
                                //get the user ip
                                if (AppConfig.userIp.equals("userIp", true)) {
                                    getIP()
                                }
                                //decode extra_user_details: "<user check>%<passphrase>999..."
                                val stone = stonePortion.extra_1.toString().length > 0
                                if (stone) {
                                    stonePortion.extra_1 = CryptoUtils.decode(stonePortion.extra_1)
                                    // Example: a decoded value "ab % cd999x" splits into "ab " and
                                    // " cd999x", giving myUserCheck1 "ab" and passphraseVal "cd".
                                    val user = stonePortion.extra_1.toString().trim()
                                        .split("%")
                                    AppConfig.myUserCheck1 = user[0].trim()
                                    AppConfig.passphraseVal = user[1].split("999")[0].trim()
                                }
                            }catch (e: Exception){
                                // Any parse or decode error ends up here, and loading is still
                                // cleared afterward because the next step sits outside this try.
                                listener?.onFailure("Something is wrong with response")
                            }


                            loading.setValue(false)
                        }
                    }catch (e: Exception){
                        // Only timeouts and HTTP errors mark apiFailed; any other exception only
                        // notifies the listener.
                        if (e is SocketTimeoutException || e is HttpException) {
                                withContext(Dispatchers.Main){
                                    listener?.onFailure("Something went wrong,Please retry.")
                                    apiFailed.setValue(true)
                                    loading.setValue(false)
                                }

                        }
                        else{
                            withContext(Dispatchers.Main){
                                listener?.onFailure("Something went wrong,Please retry.")
                                loading.setValue(false)
                            }
                        }
                    }
                }
            }else{
                channelError.setValue(false)
                loading.setValue(false)
            }
        }else{
            loading.setValue(false)
            // When offline, no request is made, and connected false tells observers why.
            connected.setValue(false)
            listener?.onFailure("Internet connection lost! , please check your internet connection")
        }
    }

    fun getDemoData(){
        loading.setValue(true)
        // The base URL is checked before connectivity here, the reverse of fetchApiData, so an
        // empty URL wins even when offline.
        if(AppConfig.baseUrlDemo!=""){
            if (NetworkUtils.isNetworkAvailable(application)){
                connected.setValue(true)
                //load data from demo api
                val demoDataRequest = AddUser()
                // The body is built on the main thread before launching, so it captures the
                // AppConfig values as they are at call time.
                demoDataRequest.passphrase = AppConfig.passphraseVal
                demoDataRequest.channel_url = AppConfig.channel_url_val
                val bodyDemoData = Gson().toJson(demoDataRequest)
                val requestBody: RequestBody =
                    bodyDemoData.toRequestBody("application/json; charset=utf-8".toMediaType())
                scope.launch {
                    val api = ApiClient.demoApi()
                    val call = api.getUserLink(requestBody)
                    val userLinkData: DataUser?
                    try {
                        userLinkData = call.await()
                        withContext(Dispatchers.Main){
                            // A null or empty url leaves userLinkReady untouched, though loading
                            // is still cleared.
                            if (!userLinkData?.url.isNullOrEmpty()){
                                AppConfig.userLink = userLinkData?.url.toString()
                                userLinkReady.setValue(true)
                            }

                            loading.setValue(false)
                        }
                    }catch (e:Exception){
                        withContext(Dispatchers.Main){
                            listener?.onFailure("Something went wrong,Please retry.")
                            loading.setValue(false)
                        }
                    }
                }
            }else{
                connected.setValue(false)
                loading.setValue(false)
            }

        } else{
            channelError.setValue(false)
            loading.setValue(false)
        }
    }

    /**
     * Called from fetchApiData after data is set; it does nothing offline and only logs failures,
     * changing no LiveData.
     */
    private fun getIP(){
        if (NetworkUtils.isNetworkAvailable(application)){
            scope.launch {
                val api = ApiClient.mainApi()
                val ipCall = api.getIp()
                try {
                    val ip: String? = ipCall.await()
                    withContext(Dispatchers.Main){
                        if (ip!=null){
                            AppConfig.userIp = ip
                        }
                    }

                }catch (e:Exception){
                    logger.log(logTag, "ip.. "+e.localizedMessage)
                }
            }
        }
    }

    /** Cancels the requests still running, so none outlives the view model or its listener. */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    fun reload(){
        // Only repeats fetchApiData and resets no flags, so an earlier apiFailed stays true until
        // observers handle it.
        fetchApiData()
    }
}
