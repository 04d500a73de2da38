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
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val prefs: UserPreferences,
    private val authRepository: AuthRepository
) : BaseViewModel() {


    private val _state = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = _state.asStateFlow()

    init {
        refresh()

    }

    fun refresh(): Job = viewModelScope.launch {
        val uid = prefs.getUserId().first()
        if (uid.isEmpty()) return@launch
        _state.update { it.copy(isLoading = true) }
        val t = prefs.getToken().first()
        val auth = if (t.isNotBlank()) "Bearer $t" else ""
        val res = authRepository.refreshSelfDetails(auth)

        _state.update {
            it.copy(
                name = res?.name ?: "",
                mobile = res?.mobile ?: "",
                email = res?.email ?: "",
                total_new_lead = res?.total_new_lead ?: "",
                total_all_lead = res?.total_all_lead ?: "",
                total_followup = res?.total_followup ?: "",

                isLoading = false
            )
        }
    }



    fun changePassword(old: String, new: String, confirm: String) {
        if (old.isEmpty()) showMessage("Enter old password")
        else if (!Validators.isPasswordStrong(new)) showMessage("New password must be ≥ 6 characters")
        else if (new != confirm) showMessage("Passwords don't match")
        else viewModelScope.launch {

            val mobile = prefs.getUserId().first()
            val res = authRepository.resetPassword(mobile, new)

            showMessage(res)

        }




    }

    fun logout(): Job = viewModelScope.launch {
        val uid = prefs.getUserId().first()
        authRepository.logout(uid, "")
        _state.update { it.copy(isLoggedOut = true) }
    }

    fun getBannerResponse(): LiveData<ResponseBanner> {
        return authRepository.getBannerResponse()
    }

    fun getBanner(){
        viewModelScope.launch {
            authRepository.getBanner()
        }
    }

    fun getAppUpdateResponse(): LiveData<ResponseAppUpdate> {
        return authRepository.getAppUpdateResponse()
    }

    fun appUpdate(){
        viewModelScope.launch {
            authRepository.appUpdate()
        }
    }

    fun getNrUpdateResponse(): LiveData<ResponseNormal> {
        return authRepository.getNrUpdateResponse()
    }

    fun nrUpdate(id:String,count: String){
        viewModelScope.launch {
            authRepository.nrUpdate(id,count)
        }
    }
}
