/*
 * Displays dashboard media entries in a RecyclerView, one card per entry. A single layout holds an
 * image, an audio and a video section, and each row shows only the section that matches the
 * entry's type. setItems swaps in a whole new list and redraws. Binding picks the section, loads
 * images through a helper, shows the audio control for the entry's player status, and sends video
 * and audio taps to the constructor's callback with the entry and its position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.MediaBaseBinding;
import com.qualalix.hoponindia.ui.dashboard.DashBoardMedia;
import com.qualalix.hoponindia.utility.Extensions.ActivityExtensions;
import com.museums22.museumsofgujarat.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {
    /**
     * One callback serves both video and audio taps, so the entry passed in is the only way to
     * tell them apart.
     */
    private final Function2<DashBoardMedia, Integer, Unit> onItemClick;
    private List<DashBoardMedia> items;

    public DashboardAdapter(Function2<? super DashBoardMedia, ? super Integer, Unit> onItemClick) {
        super();
        this.onItemClick = (Function2<DashBoardMedia, Integer, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }

    public final Function2<DashBoardMedia, Integer, Unit>  getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(final DashboardViewHolder holder, int position) {
        holder.bindItem(this.items.get(position), position);
    }

    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MediaBaseBinding binding = (MediaBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_media_list_item, parent, false);
        return new DashboardViewHolder(binding);
    }

    /**
     * Replaces the list by reference and redraws every row; getItemCount reads the same list, so
     * it must not be null.
     */
    public final void setItems(List<DashBoardMedia> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class DashboardViewHolder extends RecyclerView.ViewHolder {
        private final MediaBaseBinding binding;

        public DashboardViewHolder(MediaBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static void onVideoClick(DashboardAdapter adapter, DashBoardMedia item, int position, View it) {
            adapter.getOnItemClick().invoke(item, position);
        }

        private static void onAudioClick(DashboardAdapter adapter, DashBoardMedia item, int position, View it) {
            adapter.getOnItemClick().invoke(item, position);
        }

        public final void bindItem(DashBoardMedia item, int position) {
            String type = item.getType();
            // An entry with no type leaves the card exactly as its previous binding set it, since
            // no view is touched.
            if (type == null) {
                return;
            }
            // Each case constant is confirmed with equals, so a type whose hash matches but whose
            // text differs, or any other type, returns without touching the views.
            switch (type.hashCode()) {
                case 112202875:
                    if (type.equals("video")) {
                        CharSequence thumbUrl = item.getThumbUrl();
                        // A missing or empty thumbnail URL paints the thumbnail black instead of
                        // attempting a load.
                        if (thumbUrl == null || thumbUrl.length() == 0) {
                            ImageView imageView = this.binding.thumbImage;
                            imageView.setBackgroundColor(ContextCompat.getColor(imageView.getContext(), R.color.black));
                        } else {
                            ActivityExtensions.loadImage(this.binding.thumbImage.getContext(), this.binding.thumbImage, item.getThumbUrl());
                        }
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so only the video
                        // section stays laid out.
                        this.binding.imageContainer.setVisibility(8);
                        this.binding.audioContainer.setVisibility(8);
                        this.binding.videoContainer.setVisibility(0);
                        ImageView imageView2 = this.binding.videoPlay;
                        imageView2.setOnClickListener(view -> DashboardAdapter.DashboardViewHolder.onVideoClick(DashboardAdapter.this, item, position, view));
                        return;
                    }
                    return;
                case 93166550:
                    if (type.equals("audio")) {
                        this.binding.imageContainer.setVisibility(8);
                        this.binding.audioContainer.setVisibility(0);
                        this.binding.videoContainer.setVisibility(8);
                        // The status must be non-null, since its hashCode is taken directly; an
                        // unmatched status leaves the progress indicator and button as they were.
                        String playerStatus = item.getPlayerStatus();
                        switch (playerStatus.hashCode()) {
                            case -1378118592:
                                // Buffering hides the play button behind a progress indicator;
                                // play shows a pause icon and pause shows a play icon, so the
                                // button offers the opposite action.
                                if (playerStatus.equals("buffer")) {
                                    this.binding.audioProgress.setVisibility(0);
                                    this.binding.audioPlayButton.setVisibility(8);
                                    break;
                                }
                                break;
                            case 3443508:
                                if (playerStatus.equals("play")) {
                                    this.binding.audioProgress.setVisibility(8);
                                    this.binding.audioPlayButton.setVisibility(0);
                                    this.binding.audioPlayButton.setImageResource(R.drawable.ic_pause);
                                    break;
                                }
                                break;
                            case 106440182:
                                if (playerStatus.equals("pause")) {
                                    this.binding.audioProgress.setVisibility(8);
                                    this.binding.audioPlayButton.setVisibility(0);
                                    this.binding.audioPlayButton.setImageResource(R.drawable.ic_play_flow_one);
                                    break;
                                }
                                break;
                        }
                        ImageView imageView3 = this.binding.audioPlayButton;
                        // The tap reports the position captured at this bind; after setItems every
                        // row rebinds, so the captured position matches the new list.
                        imageView3.setOnClickListener((view) -> onAudioClick(DashboardAdapter.this, item, position, view));
                        return;
                    }
                    return;
                case 100313435:
                    if (type.equals("image")) {
                        // Image entries load the full media URL rather than a thumbnail and attach
                        // no click listener.
                        ActivityExtensions.loadImage(this.binding.imageView.getContext(), this.binding.imageView, item.getMedia());
                        this.binding.imageContainer.setVisibility(0);
                        this.binding.audioContainer.setVisibility(8);
                        this.binding.videoContainer.setVisibility(8);
                        return;
                    }
                    return;
                default:
                    return;
            }

        }

    }
}
