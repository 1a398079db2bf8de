/*
 * Displays event media in a RecyclerView. One layout holds an image section, an audio section and
 * a video section, and each row shows only the section that matches the entry's type. The list is
 * replaced as a whole through setItems or updateList, and the adapter then redraws every row.
 * Binding loads images through a helper, sets the audio button for the entry's player status, and
 * sends audio and video taps with the entry and its position to the constructor's callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.FooterBarBinding;
import com.qualalix.hoponindia.ui.events.EventMedia;
import com.qualalix.hoponindia.utility.Extensions.ActivityExtensions;
import com.museums22.museumsofgujarat.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.EventViewHolder> {
    /**
     * A single callback handles audio and video taps; the entry it receives tells them apart.
     */
    private final Function2<EventMedia, Integer, Unit> onItemClick;
    private List<EventMedia> items;

    public final class EventViewHolder extends RecyclerView.ViewHolder {
        private final FooterBarBinding binding;

        public EventViewHolder(FooterBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static void onVideoClick(MediaAdapter adapter, EventMedia item, int position, View it) {
            adapter.getOnItemClick().invoke(item, position);
        }

        private static void onAudioClick(MediaAdapter adapter, EventMedia item, int position, View it) {
            adapter.getOnItemClick().invoke(item, position);
        }

        public final void bindItem(EventMedia item, int position) {
            String type = item.getType();
            // A null type skips binding, so the row keeps whatever sections and listeners its
            // previous item set.
            if (type != null) {
                // Each hash case is confirmed with equals; a matching hash with different text, or
                // an unknown type, returns with no view changed.
                switch (type.hashCode()) {
                    case 93166550:
                        if (type.equals("audio")) {
                            // Visibility 8 is View.GONE and 0 is View.VISIBLE; for audio entries
                            // only clRoot remains laid out.
                            this.binding.llLeft.setVisibility(8);
                            this.binding.clRoot.setVisibility(0);
                            this.binding.llRight.setVisibility(8);
                            String playerStatus = item.getPlayerStatus();
                            // The status must be non-null because hashCode is called on it; an
                            // unrecognised status leaves the progress bar and button as the last
                            // bind left them.
                            switch (playerStatus.hashCode()) {
                                case -1378118592:
                                    // While buffering, the button is hidden behind the progress
                                    // bar; playing shows a pause icon and paused shows a play
                                    // icon.
                                    if (playerStatus.equals("buffer")) {
                                        this.binding.progressBar.setVisibility(0);
                                        this.binding.imageTwo.setVisibility(8);
                                        break;
                                    }
                                    break;
                                case 3443508:
                                    if (playerStatus.equals("play")) {
                                        this.binding.progressBar.setVisibility(8);
                                        this.binding.imageTwo.setVisibility(0);
                                        this.binding.imageTwo.setImageResource(R.drawable.ic_pause);
                                        break;
                                    }
                                    break;
                                case 106440182:
                                    if (playerStatus.equals("pause")) {
                                        this.binding.progressBar.setVisibility(8);
                                        this.binding.imageTwo.setVisibility(0);
                                        this.binding.imageTwo.setImageResource(R.drawable.ic_play_flow_one);
                                        break;
                                    }
                                    break;
                            }
                            ImageView imageView = this.binding.imageTwo;
                            // The tap reports the position captured at this bind, which stays in
                            // step with the list because setItems rebinds every row.
                            imageView.setOnClickListener((view) -> onAudioClick(MediaAdapter.this, item, position, view));
                            return;
                        }
                        return;
                    case 100313435:
                        if (type.equals("image")) {
                            // Image entries load the media URL into imageOne and get no click
                            // listener.
                            ActivityExtensions.loadImage(this.binding.imageOne.getContext(), this.binding.imageOne, item.getMedia());
                            this.binding.llLeft.setVisibility(0);
                            this.binding.clRoot.setVisibility(8);
                            this.binding.llRight.setVisibility(8);
                            return;
                        }
                        return;
                    case 112202875:
                        if (type.equals("video")) {
                            this.binding.llLeft.setVisibility(8);
                            this.binding.clRoot.setVisibility(8);
                            this.binding.llRight.setVisibility(0);
                            ImageView imageView2 = this.binding.imageThree;
                            // Unlike the dashboard adapter, video rows load no thumbnail here;
                            // only the tap on imageThree is wired.
                            imageView2.setOnClickListener((view) -> onVideoClick(MediaAdapter.this, item, position, view));
                            return;
                        }
                        return;
                }
            }
        }
    }

    public MediaAdapter(Function2<? super EventMedia, ? super Integer, Unit> onItemClick) {
        super();
        this.onItemClick = (Function2<EventMedia, Integer, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }

    public final List<EventMedia> getItems() {
        return this.items;
    }

    public final Function2<EventMedia, Integer, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(final EventViewHolder holder, int position) {
        holder.bindItem(this.items.get(position), position);
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FooterBarBinding binding = (FooterBarBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_media_list_item, parent, false);
        return new EventViewHolder(binding);
    }

    /**
     * Keeps the given list by reference and redraws every row; getItems and getMediaList return
     * this same list.
     */
    public final void setItems(List<EventMedia> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /** The same list under the name the exhibition screen uses. */
    public final List<EventMedia> getMediaList() {
        return this.items;
    }

    /**
     * Delegates to setItems, so it also redraws every row.
     */
    public final void updateList(List<EventMedia> items) {
        setItems(items);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
