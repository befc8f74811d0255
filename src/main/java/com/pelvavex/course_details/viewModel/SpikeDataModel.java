/*
 * Keeps two observable values, one of any type and one string, in an application-aware ViewModel
 * so that screens sharing it see the same values across configuration changes.
 */
package com.pelvavex.course_details.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SpikeDataModel extends AndroidViewModel {


    public MutableLiveData<Object> objectLiveData = new MutableLiveData<>();

    public MutableLiveData<String> stringLiveData = new MutableLiveData<>();

    /**
     * Returns the field itself, so code posting through the getter and code using the public field
     * work on one shared LiveData instance.
     */
    public MutableLiveData<Object> getObjectLiveData() {
        return objectLiveData;
    }

    public MutableLiveData<String> getStringLiveData() {
        return stringLiveData;
    }

    public SpikeDataModel(@NonNull Application application) {
        super(application);
    }
}
