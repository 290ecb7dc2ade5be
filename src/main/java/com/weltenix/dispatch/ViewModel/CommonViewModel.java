/*
 * Passes Login's and ChangePassword's calls straight to one AppRepository and returns the
 * repository's LiveData unchanged, so the screens observe each answer when it arrives instead of
 * blocking on it.
 */
package com.weltenix.dispatch.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.weltenix.dispatch.Model.ChangePasswordModel;
import com.weltenix.dispatch.Model.GlobalResponse;
import com.weltenix.dispatch.Model.LoginModel;
import com.weltenix.dispatch.Model.ValidateSessionModel;
import com.weltenix.dispatch.Network.AppRepository;

import java.util.List;

/**
 * Login, session check and password change for Login and ChangePassword.
 */
public class CommonViewModel extends AndroidViewModel {
    private final AppRepository appRepository;

    public CommonViewModel(@NonNull Application application) {
        super(application);
        // Built with the Application rather than a screen, so the repository lives as long as this
        // AndroidViewModel, which outlasts configuration changes of its owner.
        appRepository = new AppRepository(application);
    }

    public LiveData<LoginModel> authUser(String email, String password, String deviceToken) {
        return appRepository.authUser(email, password, deviceToken);
    }

    /**
     * Takes no arguments: which session is checked is decided inside the repository.
     */
    public LiveData<GlobalResponse<ValidateSessionModel>> checkSession() {
        return appRepository.checkSession();
    }

    public LiveData<GlobalResponse<List<ChangePasswordModel>>> changePassword(String email, String password, String actionType, String oldPassword) {
        return appRepository.changePassword(email, password, actionType, oldPassword);
    }
}
