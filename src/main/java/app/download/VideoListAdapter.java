/*
 * RecyclerView adapter that shows one row per FbVideoTypes option, with its quality label, size
 * text and a download button. Rows are inflated from item_download_button through data binding. A
 * button tap reports that row's option to the OnFbButtonClickListener given at construction. The
 * list is replaced as a whole through setVideoList, which then redraws every row.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evnero.reelsdownloader.R;

import app.databinding.VideoQualityItemBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class VideoListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final OnFbButtonClickListener onFbButtonClickListener;
    /**
     * Starts empty. setVideoList stores the caller's list itself, so later changes to that list
     * show only after another setVideoList or notify call.
     */
    public ArrayList<FbVideoTypes> videoList;

    public interface OnFbButtonClickListener {
        void onButtonClick(FbVideoTypes fbVideoTypes);
    }

    public static final class DownloadButtonViewHolder extends RecyclerView.ViewHolder {
        public final VideoQualityItemBinding binding;

        /**
         * The only row type: getItemViewType is not overridden, so every row reports 0.
         */
        public static final int VIEW_TYPE = 0;

        public DownloadButtonViewHolder(VideoQualityItemBinding binding, Context context, DefaultConstructorMarker marker) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public VideoListAdapter(Context context, OnFbButtonClickListener callback) {
        this.context = context;
        this.onFbButtonClickListener = callback;
        this.videoList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = this.context;
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        VideoQualityItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_download_button, viewGroup, false);
        KotlinIntrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
        return new DownloadButtonViewHolder(binding, context, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder builds only DownloadButtonViewHolder.
        DownloadButtonViewHolder downloadButtonViewHolder = (DownloadButtonViewHolder) viewHolder;
        KotlinIntrinsics.checkNotNullParameter(downloadButtonViewHolder, "holder");
        Object obj = this.videoList.get(i);
        KotlinIntrinsics.checkNotNullExpressionValue(obj, "videoList[position]");
        FbVideoTypes fbVideoTypes = (FbVideoTypes) obj;
        OnFbButtonClickListener listener = this.onFbButtonClickListener;
        KotlinIntrinsics.checkNotNullParameter(fbVideoTypes, "fbVideoTypes");
        KotlinIntrinsics.checkNotNullParameter(listener, "onFbButtonClickListener");
        // A new click listener is set on each bind, so a recycled row never keeps the option from
        // its previous position.
        downloadButtonViewHolder.binding.downloadButton.setOnClickListener(new ItemClickListener(listener, fbVideoTypes));
        downloadButtonViewHolder.binding.qualityName.setText(fbVideoTypes.format);
        downloadButtonViewHolder.binding.videoSize.setText(fbVideoTypes.fileSize);
    }

    @Override
    public int getItemCount() {
        return this.videoList.size();
    }

    public final void setVideoList(ArrayList<FbVideoTypes> videoList) {
        this.videoList = videoList;
        // Redraws all rows, since the new list may differ in any position and in length.
        notifyDataSetChanged();
    }
}
