/*
 * Holds two observable URLs: urlLiveData is set from the web view dialog branch, and pendingUrl
 * from the download dialog branch.
 */
package app.download;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DownloadViewModel extends ViewModel {
    public final MutableLiveData<String> urlLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> pendingUrl = new MutableLiveData<>();
}
