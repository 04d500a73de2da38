/*
 * Holds a profile screen's state and forwards account actions to AuthRepository, reading the user
 * id, token and mobile from UserPreferences. Profile details, the loading flag and the logout flag
 * all flow through one StateFlow, updated by copy so each field changes independently. Creating
 * the view model starts a first refresh. Profile update, banner, app-update and nr requests are
 * launched without waiting, and their results come back only through the repository's LiveData,
 * which the getters expose unchanged.
 */
package com.braveno.privorio.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.core.util.Validators
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.ResponseAppUpdate
import com.braveno.privorio.data.remote.ResponseBanner
import com.braveno.privorio.data.remote.ResponseNormal
import com.braveno.privorio.data.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val prefs: UserPreferences,
    private val authRepository: AuthRepository
) : BaseViewModel() {


    private val _state = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = _state.asStateFlow()

    init {
        // With no stored user id, this first refresh does nothing and the state keeps its
        // defaults.
        refresh()

    }

    fun refresh(): Job = viewModelScope.launch {
        val uid = prefs.userId.first()
        // This return comes before isLoading is set, so a signed-out user never sees loading left
        // switched on.
        if (uid.isEmpty()) return@launch
        _state.update { it.copy(isLoading = true) }
        val t = prefs.token.first()
        // A blank token sends an empty header instead of "Bearer " with nothing after it.
        val auth = if (t.isNotBlank()) "Bearer $t" else ""
        val res = authRepository.refreshSelfDetails(auth)

        _state.update {
            it.copy(
                // A refresh that brings nothing keeps the values already shown.
                name = res?.name ?: it.name,
                mobile = res?.mobile ?: it.mobile,
                email = res?.email ?: it.email,
                total_new_lead = res?.total_new_lead ?: it.total_new_lead,
                total_all_lead = res?.total_all_lead ?: it.total_all_lead,
                total_followup = res?.total_followup ?: it.total_followup,
                profile_image = res?.profile_image ?: it.profile_image,

                isLoading = false
            )
        }
    }



    fun changePassword(old: String, new: String, confirm: String) {
        // Checks run in order and only the first failure is shown; for example, an empty old
        // password with mismatched new ones reports only the missing old password.
        if (old.isEmpty()) showMessage("Enter old password")
        else if (!Validators.isPasswordStrong(new)) showMessage("New password must be ≥ 6 characters")
        else if (new != confirm) showMessage("Passwords don't match")
        else viewModelScope.launch {

            val mobile = prefs.mobile.first()
            // The old password is checked by the server, by signing in with it, before it changes.
            if (authRepository.login(mobile, old) == null) { showMessage("Old password is incorrect"); return@launch }
            val res = authRepository.resetPassword(mobile, new)

            showMessage(res.message.orEmpty())

        }




    }

    /**
     * Each getter reads the repository's LiveData on every access, so observers follow whatever
     * the repository publishes after updateProfile, getBanner, appUpdate or nrUpdate.
     */
    val updateProfileResponse: LiveData<ResponseNormal?> get() = authRepository.updateProfileResponse

    fun updateProfile(name: RequestBody, email: RequestBody, image: MultipartBody.Part?) {
        viewModelScope.launch {
            authRepository.updateProfile(name, email, image)
        }
    }

    fun logout(): Job = viewModelScope.launch {
        val uid = prefs.userId.first()
        authRepository.logout(uid, "")
        // loggedOut is set once the logout call returns, whatever it returned, because its result
        // is not checked here.
        _state.update { it.copy(loggedOut = true) }
    }

    val bannerResponse: LiveData<ResponseBanner?> get() = authRepository.bannerResponse

    fun getBanner(){
        viewModelScope.launch {
            authRepository.getBanner()
        }
    }

    val appUpdateResponse: LiveData<ResponseAppUpdate?> get() = authRepository.appUpdateResponse

    fun appUpdate(){
        viewModelScope.launch {
            authRepository.appUpdate()
        }
    }

    val nrUpdateResponse: LiveData<ResponseNormal?> get() = authRepository.nrUpdateResponse

    fun nrUpdate(id:String,count: String){
        viewModelScope.launch {
            authRepository.nrUpdate(id,count)
        }
    }
}
