/*
 * Routes clicks on the download screen to DownloadFragment actions, chosen by the kind code given
 * to the constructor. Kind 0 fetches video info for the entered link, kinds 1 and 2 open the saved
 * video, and kind 3 shares it through a FileProvider content URI. Any other kind pastes the
 * clipboard text into the link field and then fetches. The actions on the saved file do nothing
 * while savedVideoPath is null, and the paste action needs the fragment's binding to be set.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.evnero.reelsdownloader.DownloadFragment;


import app.databinding.DownloadFragmentBinding;

import java.io.File;

public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final DownloadFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.fetchVideoInfo();
                return;
            }
            case 1: {
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                // With no saved download the click is ignored, so no File is built from a null
                // path.
                if (fragment.savedVideoPath != null) {
                    String path = fragment.savedVideoPath;
                    KotlinIntrinsics.checkNotNull(path);
                    fragment.openVideo(new File(path));
                }
                return;
            }
            case 2: {
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.savedVideoPath != null) {
                    String path = fragment.savedVideoPath;
                    KotlinIntrinsics.checkNotNull(path);
                    fragment.openVideo(new File(path));
                }
                return;
            }
            case 3: {
                // Share the saved video through the app's file provider
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.savedVideoPath != null) {
                    String path = fragment.savedVideoPath;
                    KotlinIntrinsics.checkNotNull(path);
                    File file = new File(path);
                    Context ctx = fragment.requireContext();
                    String authority = "com.evnero.reelsdownloader.provider";
                    // getUriForFile turns the app's file into a content URI that the receiving app
                    // can read. The authority must match a provider declared for the app, and a
                    // file outside that provider's configured paths throws
                    // IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(ctx, authority, file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // The chooser lets the user pick the target app each time instead of a default
                    // handler.
                    fragment.startActivity(Intent.createChooser(intent, "Select"));
                }
                return;
            }
            default: {
                // Paste the clipboard text into the link field and fetch it
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                Object systemService = fragment.requireContext().getSystemService("clipboard");
                CharSequence clipboardText = null;
                // A missing clipboard service, no primary clip or a null first item all leave the
                // text null, and the code below turns that into an empty string.
                ClipboardManager clipboardManager2 = (ClipboardManager) (systemService instanceof ClipboardManager ? systemService : null);
                if (clipboardManager2 != null) {
                    ClipData primaryClip = clipboardManager2.getPrimaryClip();
                    if (primaryClip != null) {
                        // Only the first clip item is read; getText returns null for items that
                        // hold no text, such as a URI.
                        ClipData.Item item = primaryClip.getItemAt(0);
                        if (item != null) {
                            clipboardText = item.getText();
                        }
                    }
                }
                if (clipboardText == null) {
                    clipboardText = (CharSequence)("");
                }
                CharSequence charSequence = clipboardText;
                DownloadFragmentBinding nclayoutBinding = fragment.binding;
                // The text is set before fetchVideoInfo runs, so an empty clipboard still starts a
                // fetch with an empty field. A null binding throws through KotlinIntrinsics
                // instead of fetching.
                if (nclayoutBinding != null) {
                    nclayoutBinding.reelsLinkEditText.setText(charSequence);
                    fragment.fetchVideoInfo();
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * The kind picks the branch in onClick; every branch acts on this fragment.
     */
    public DownloadClickListener(DownloadFragment fragment, int kind) {
        this.kind = kind;

        this.fragment = fragment;
    }
}
