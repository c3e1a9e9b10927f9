package shared

import app.databinding.DownloadFolderFragmentBinding

/**
 * The History tab's view binding, set when its view is created.
 */
object BindingHolder {
    /**
     * Reading it before the tab's view is created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DownloadFolderFragmentBinding
}
