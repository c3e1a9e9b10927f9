/*
 * RecyclerView adapter that lists an array of video files, filling an item_video row with a
 * thumbnail, name, duration and modification date for each. setData replaces the array and rebinds
 * everything, and getItemCount reads the array's length. onBindViewHolder does all per-file work,
 * including thumbnail decoding and metadata reads, on the main thread where RecyclerView binds
 * rows. A click on a row and a click on its delete button both go to the supplied
 * VideoClickListener, through ItemClickListener and FileDeleteClickListener.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evnero.reelsdownloader.R;

import app.databinding.ItemVideoBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/** RecyclerView adapter for displaying downloaded video files */
public final class VideoAdapter extends RecyclerView.Adapter {

    // ViewHolder for a downloaded video item
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ItemVideoBinding binding;
        /**
         * Used to load the placeholder drawable and to open the file for MediaMetadataRetriever.
         */
        public final Context context;

        public VideoViewHolder(ItemVideoBinding binding, Context context, DefaultConstructorMarker unused) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    public final Context context;
    public final VideoClickListener clickListener;
    /**
     * Starts empty, so no rows show until setData is called; setData stores the caller's array
     * itself rather than a copy.
     */
    public File[] files;

    public VideoAdapter(Context context, VideoClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.files = new File[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        Context ctx = context;
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        KotlinIntrinsics.checkNotNullParameter(ctx, "context");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The row is inflated against the parent for layout parameters but not attached, because
        // RecyclerView attaches it itself.
        ItemVideoBinding nclayoutBinding = (ItemVideoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_video, parent, false, null);
        KotlinIntrinsics.checkNotNullExpressionValue(nclayoutBinding, "inflate(\n               …lse\n                    )");
        ItemVideoBinding param = nclayoutBinding;
        return new VideoViewHolder(param, ctx, (DefaultConstructorMarker) null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        File file = this.files[position];
        VideoClickListener onVideoClickListener = this.clickListener;
        KotlinIntrinsics.checkNotNullParameter(file, "file");
        KotlinIntrinsics.checkNotNullParameter(onVideoClickListener, "onVideoClickListener");
        KotlinIntrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        KotlinIntrinsics.checkNotNullExpressionValue(name, "name");
        // The extension is the text after the last dot, or empty if the name has none. The
        // comparison below is case-sensitive, so clip.mp4 gets a thumbnail while clip.MP4 gets the
        // placeholder.
        String extension = StringsKt.substringAfterLast(name, '.', "");

        Bitmap bitmap;
        if(StringsKt.equals(extension, "mp4", false)) {
            // createVideoThumbnail returns null when no frame can be decoded, which clears the
            // image view for that row.
            bitmap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), 1);
            ImageView thumbnailView = holder.binding.thumbnailImageView;
            thumbnailView.setImageBitmap(bitmap);
        } else {
            // Files that are not mp4 get a fixed placeholder drawable
            ImageView thumbnailView = holder.binding.thumbnailImageView;
            Context itemContext = holder.context;
            Drawable placeholder = AppCompatResources.getDrawable(itemContext, R.drawable.video_placeholder);
            thumbnailView.setImageDrawable(placeholder);
        }

        holder.binding.titleTextView.setText((CharSequence)file.getName());
        TextView durationView = holder.binding.durationTextView;
        Uri fileUri = Uri.fromFile(file);

        KotlinIntrinsics.checkNotNullExpressionValue(fileUri, "fromFile(this)");
        Context holderContext = holder.context;
        String formattedDuration;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(holderContext, fileUri);
            // The duration is in milliseconds. If the metadata is missing, the null check throws and
            // the catch shows "00:00".
            String durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            KotlinIntrinsics.checkNotNull(durationMs);

            // A non-numeric value makes parseInt throw, which also leads to the 00:00 fallback.
            int duration = Integer.parseInt(durationMs);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            int secondsPerMinute = 60;
            // Minutes and seconds come from whole seconds, with no hour part, and single digits
            // get a leading zero. For example, 3,725,000 ms is 3725 s, which gives 62 and 5 and is
            // shown as 62:05.
            String minutes = String.valueOf(unit.toSeconds((long)duration) / (long)secondsPerMinute);
            if(minutes.length() == 1) {
                minutes = KotlinIntrinsics.stringPlus("0", minutes);
            }

            String seconds = String.valueOf(unit.toSeconds((long)duration) % (long)secondsPerMinute);
            if(seconds.length() == 1) {
                seconds = KotlinIntrinsics.stringPlus("0", seconds);
            }

            formattedDuration = minutes + ":" + seconds;
        } catch (Exception e) {
            formattedDuration = "00:00";
        } finally {
            // release has its own try, so a failure while releasing cannot replace the duration
            // text already chosen.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }

        durationView.setText((CharSequence)formattedDuration);
        // Uses the device's default locale and time zone with a 12-hour clock and an AM/PM marker;
        // a new formatter is created for each row.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy 'at' hh:mm a");
        String date = dateFormat.format(new Date(file.lastModified()));

        holder.binding.dateTextView.setText((CharSequence)date);
        // Listeners are replaced on each bind, so a recycled row always acts on the file it
        // currently shows.
        holder.binding.getRoot().setOnClickListener(new ItemClickListener(onVideoClickListener, file));
        holder.binding.deleteButton.setOnClickListener(new FileDeleteClickListener(onVideoClickListener, file));
    }

    public final void setData(File[] files) {
        // Row count and positions come from the new array, and notifyDataSetChanged rebinds every
        // visible row.
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.files.length;
    }
}
