/*
 * Wraps the remote ApiService calls for sign-in, password reset, profile, push token, banners, app
 * update and a count update. Each outcome is both returned or posted to its own private
 * MutableLiveData, which is exposed as a read-only LiveData. Calls after login build a "Bearer"
 * header from the token that login saved in UserPreferences, so they depend on that session
 * existing. Errors are caught, not thrown, and become null, an error string or a ResponseNormal
 * with a false flag. As a singleton, one instance and its LiveData are shared by every place that
 * injects it.
 */
package com.braveno.privorio.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.LoginResponseDto
import com.braveno.privorio.data.remote.PersonalDetailsResponseDto
import com.braveno.privorio.data.remote.ResponseAppUpdate
import com.braveno.privorio.data.remote.ResponseBanner
import com.braveno.privorio.data.remote.ResponseNormal
import com.braveno.privorio.data.remote.UserDto
import com.braveno.privorio.datasource.remote.ApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Singleton
class AuthRepository @Inject constructor(
    private val apiService: ApiService,
    private val prefs: UserPreferences
) {

    // Live data for login
    private val _loginResponse = MutableLiveData<UserDto?>()
    /**
     * Only a successful login sets this value. Failures go to loginError instead, so a failed
     * attempt does not reset this to null.
     */
    val loginResponse: LiveData<UserDto?> get() = _loginResponse

    private val _loginError = MutableLiveData<String>()
    val loginError: LiveData<String> get() = _loginError


    // ------------------ Login ------------------
    suspend fun login(mobile: String, password: String): UserDto? {
        // All three checks must hold for a login to count: HTTP success, a non-null data object
        // and status true. For example, a 200 response with status false goes to the error branch
        // with the server's message.
        return try {
            val response = apiService.login(mobile, password)
            val loginData: LoginResponseDto? = response.body()
            if (response.isSuccessful && loginData?.data != null && loginData.status == true) {
                val user = loginData.data
                // The session is stored before the user is posted, so observers of loginResponse
                // can read the token from prefs. A missing id is stored as "", and a missing
                // mobile falls back to the number the user typed.
                prefs.saveSession(
                    userId = user.id ?: "",
                    name = user.name,
                    mobile = user.mobile ?: mobile,
                    password = password,
                    email = user.email,
                    token = user.token
                )
                _loginResponse.postValue(user)
                user
            } else {
                // With Retrofit, a non-2xx response has no parsed body, so its message is null and
                // the default text is posted.
                val error = loginData?.message ?: "Login failed"
                _loginError.postValue(error)
                null
            }
        } catch (e: Exception) {
            // Network and parsing exceptions take this path. Both failure paths return null, so
            // callers cannot tell them apart from the result alone.
            _loginError.postValue(e.localizedMessage ?: "Login failed")
            null
        }
    }

    // ------------------ Send OTP ------------------
    private val _sendOtpResponse = MutableLiveData<String?>()
    val sendOtpResponse: LiveData<String?> get() = _sendOtpResponse

    /**
     * Posts and returns a fixed confirmation text without making any ApiService call.
     */
    suspend fun sendOtp(mobile: String): String {
        val msg= "OTP sent"
        _sendOtpResponse.postValue(msg)
        return msg
    }

    // ------------------ Verify OTP ------------------
    private val _verifyOtpResponse = MutableLiveData<String?>()
    val verifyOtpResponse: LiveData<String?> get() = _verifyOtpResponse

    /**
     * Like sendOtp, this posts and returns a fixed text without making any request.
     */
    suspend fun verifyOtp(mobile: String, otp: String): String {
        val msg= "OTP verified"
        _verifyOtpResponse.postValue(msg)
        return msg
    }

    // ------------------ Reset Password ------------------
    private val _resetPasswordResponse = MutableLiveData<String?>()
    val resetPasswordResponse: LiveData<String?> get() = _resetPasswordResponse

    suspend fun resetPassword(mobile: String, password: String): ResponseNormal {
        return try {
            val response = apiService.resetPassword(mapOf("mobile" to mobile, "password" to password))
            val body = response.body()
            // Only a successful answer with a true status is a reset; an error status has no body.
            val reset = response.isSuccessful && body?.status == true
            // The server's message is used whenever there is one, even on failure. For example,
            // status false with message "User not found" gives ResponseNormal("User not found",
            // false).
            val msg = body?.message ?: if (reset) "Password reset" else "Password reset failed"
            _resetPasswordResponse.postValue(msg)
            ResponseNormal(msg, reset)
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Password reset failed"
            _resetPasswordResponse.postValue(msg)
            ResponseNormal(msg, false)
        }
    }

    // ------------------ Profile / Self Detail ------------------
    private val _selfDetailResponse = MutableLiveData<UserDto?>()
    val selfDetailResponse: LiveData<UserDto?> get() = _selfDetailResponse

    suspend fun refreshSelfDetails(auth: String): UserDto? {
        return try {
            // The same auth string is sent both as the header and as the "salesman" field of the
            // request.
            val response = apiService.getSelfDetail(auth, mapOf("salesman" to auth))
            val body: PersonalDetailsResponseDto? = response.body()
            // If the body or its data is null, a UserDto is made with only its first field set to
            // auth. So a non-null result does not prove the server returned a profile; only an
            // exception yields null.
            val user = body?.data ?: UserDto(auth, null, null, null, null, null, null, null, null, null)
            _selfDetailResponse.postValue(user)
            user
        } catch (e: Exception) {
            _selfDetailResponse.postValue(null)
            null
        }
    }

    // ------------------ Profile Update ------------------
    private val _updateProfileResponse = MutableLiveData<ResponseNormal?>()
    val updateProfileResponse: LiveData<ResponseNormal?> get() = _updateProfileResponse

    suspend fun updateProfile(name: RequestBody, email: RequestBody, image: MultipartBody.Part?) {
        try {
            // first() suspends until the token flow emits, then takes the stored value at that
            // moment.
            val auth = "Bearer ${prefs.token.first()}"
            val response = apiService.updateProfile(auth, name, email, image)
            // A missing body is replaced with a false ResponseNormal, so this method never posts
            // null to its observers.
            _updateProfileResponse.postValue(response.body() ?: ResponseNormal("Profile not updated", false))
        } catch (e: Exception) {
            _updateProfileResponse.postValue(ResponseNormal(e.localizedMessage ?: "Something went wrong", false))
        }
    }

    // ------------------ FCM Token Update ------------------
    private val _fcmResponse = MutableLiveData<ResponseNormal?>()
    val fcmResponse: LiveData<ResponseNormal?> get() = _fcmResponse

    suspend fun updateFcmToken(userId: String, token: String) {
        try {
            val auth = "Bearer ${prefs.token.first()}"
            val response = apiService.updateFcm(auth, userId, token)
            _fcmResponse.postValue(response.body())
            // The token is saved once the request returns without an exception. isSuccessful is
            // not checked, so an error response still saves it.
            prefs.saveFcmToken(token)
        } catch (e: Exception) {
            _fcmResponse.postValue(null)
        }
    }

    // ------------------ Banners ------------------
    private val _bannerResponse = MutableLiveData<ResponseBanner?>()
    val bannerResponse: LiveData<ResponseBanner?> get() = _bannerResponse

    suspend fun getBanner() {
        try {
            val auth = "Bearer ${prefs.token.first()}"
            val response = apiService.getBanner(auth)
            // Both a missing body and an exception post null, so observers get the same value for
            // either failure.
            _bannerResponse.postValue(response.body())
        } catch (e: Exception) {
            _bannerResponse.postValue(null)
        }
    }

    // ------------------ App Update ------------------
    private val _appUpdateResponse = MutableLiveData<ResponseAppUpdate?>()
    val appUpdateResponse: LiveData<ResponseAppUpdate?> get() = _appUpdateResponse

    suspend fun appUpdate() {
        try {
            val auth = "Bearer ${prefs.token.first()}"
            val response = apiService.appUpdate(auth)
            // This uses the same pattern as getBanner: the body, or null on any failure.
            _appUpdateResponse.postValue(response.body())
        } catch (e: Exception) {
            _appUpdateResponse.postValue(null)
        }
    }

    // ------------------ NR Update ------------------
    private val _nrUpdateResponse = MutableLiveData<ResponseNormal?>()
    val nrUpdateResponse: LiveData<ResponseNormal?> get() = _nrUpdateResponse

    suspend fun nrUpdate(id: String, count: String) {
        try {
            val auth = "Bearer ${prefs.token.first()}"
            val response = apiService.nrUpdate(auth, id, count)
            // A non-2xx response and an exception both post null.
            _nrUpdateResponse.postValue(response.body())
        } catch (e: Exception) {
            _nrUpdateResponse.postValue(null)
        }
    }

    // ------------------ Logout ------------------
    suspend fun logout(userId: String, token: String) {
        // Only the stored preferences are cleared. The LiveData fields keep their last posted
        // values, so observers still hold the previous user and responses.
        prefs.clear()
    }
}
