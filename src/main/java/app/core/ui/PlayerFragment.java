/*
 * The bar reads the player state from the host's playService field, which is null until the
 * service is bound. The host pushes updates through updateProgress, updatePosition and
 * refreshState. Each of these returns quietly until onCreateView has created the views.
 */
package app.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.util.PlayQueue;

import valrivel.tingshuxiaoshuo.R;
import valrivel.tingshuxiaoshuo.SBaseActivity;
import valrivel.tingshuxiaoshuo.SPlayActivity;
import valrivel.tingshuxiaoshuo.services.PlayService;

/**
 * Player bar at the bottom of an SBaseActivity: the current title, its progress and play/pause.
 * A tap elsewhere on the bar opens SPlayActivity.
 */
public class PlayerFragment extends Fragment {
    /**
     * Public so the host can reach them. They stay null until onCreateView runs.
     */
    public TextView titleView;
    public ProgressBar progressBar;
    public ImageView playButton;

    public static PlayerFragment newInstance() {
        return new PlayerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        titleView = view.findViewById(R.id.player_title);
        progressBar = view.findViewById(R.id.player_progress);
        playButton = view.findViewById(R.id.player_play);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayService service = service();
                // Taps made before the service is bound do nothing.
                if (service == null) return;
                if (service.isPlaying()) {
                    service.pause();
                } else {
                    // Resuming goes through play with the current queue index.
                    service.play(service.getCurrentIndex());
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar's root view receives the taps that the play button does not consume.
                startActivity(new Intent(getActivity(), SPlayActivity.class));
            }
        });
        return view;
    }

    private PlayService service() {
        // The cast requires the host to be an SBaseActivity; any other host throws
        // ClassCastException.
        return ((SBaseActivity) getActivity()).playService;
    }

    public void updateProgress(int ms) {
        // Progress is in milliseconds, matching the maximum set from getDuration in refreshState.
        if (progressBar != null) progressBar.setProgress(ms);
    }

    public void updatePosition(int index) {
        // Ignores an index past the end of PlayQueue.items, for example after the queue was
        // refilled with fewer items.
        if (titleView == null || index >= PlayQueue.items.size()) return;
        titleView.setText(PlayQueue.items.get(index).getContent());
        refreshState();
    }

    /** Play/pause icon and progress range from the bound service. */
    public void refreshState() {
        PlayService service = service();
        // progressBar is assigned together with playButton in onCreateView, so checking playButton
        // covers both.
        if (playButton == null || service == null) return;
        playButton.setImageResource(service.isPlaying() ? R.drawable.player_btn_pause_normal : R.drawable.player_btn_play_normal);
        progressBar.setMax(service.getDuration());
    }
}
