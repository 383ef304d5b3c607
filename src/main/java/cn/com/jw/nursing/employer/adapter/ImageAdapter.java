/*
 * Binds banner pages that each hold both an image view and a video view and show one of them per
 * item. Photos load through Glide. For videos each bind builds a new ExoPlayer, keeps it in
 * players, sets the item's url and prepares it without starting. release() frees every tracked
 * player and empties the list.
 */
package cn.com.jw.nursing.employer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import cn.com.jw.R;
import cn.com.jw.data.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages of a companion's style list on the detail screen: fileType 1 is a photo, any other
 * value a video of the same url, prepared but not started.
 */
public class ImageAdapter extends BaseBannerAdapter<Image> {
    public final Context context;
    /** The players of the bound video pages; release() frees them. */
    private final List<ExoPlayer> players = new ArrayList<>();

    public ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_nursing_style_banner;
    }

    @Override
    protected void bindData(BaseViewHolder<Image> holder, Image data, int position) {
        ImageView imageView = holder.findViewById(R.id.iv);
        StyledPlayerView playerView = holder.findViewById(R.id.video);
        if (data.getFileType() == 1) {
            imageView.setVisibility(View.VISIBLE);
            // When a photo is bound into a view that held a video, that player stays in players
            // until release().
            playerView.setVisibility(View.GONE);
            Glide.with(context).load(data.getPhoto()).into(imageView);
            return;
        }
        imageView.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
        // A rebound page frees the player its view held before.
        Player old = playerView.getPlayer();
        if (old != null) {
            // It is also removed from the list, so release() does not free it a second time.
            players.remove(old);
            old.release();
        }
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        players.add(player);
        player.setMediaItem(MediaItem.fromUri(data.getPhoto()));
        player.prepare();
        player.setPlayWhenReady(false);
        playerView.setPlayer(player);
    }

    /**
     * Frees the video players the pages made; the screen calls this when it stops.
     */
    public void release() {
        for (ExoPlayer p : players) {
            p.release();
        }
        // Cleared so that a second call releases nothing twice.
        players.clear();
    }
}
