/*
 * Base activity that puts a PlayerFragment into bottom_container when created and connects to
 * PlayService. When bindPlayService's connection succeeds, the service is given callback. Its
 * progress, position and state events are then forwarded to that fragment. bindState records
 * whether a connection has been made, and unbindPlayService only unbinds in that case. Subclasses
 * can toggle the progress bar and secondary layout through the two visibility helpers.
 */
package valrivel.tingshuxiaoshuo;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.ui.PlayerFragment;

import valrivel.tingshuxiaoshuo.services.PlayService;

public class SBaseActivity extends FragmentActivity {

    public PlayerFragment playerFragment;
    public PlayService playService;
    public Intent serviceIntent;
    public ProgressBar progressBar;
    /**
     * 0 until onServiceConnected sets it to 1, and set back to 0 only by unbindPlayService;
     * onServiceDisconnected leaves it unchanged.
     */
    public int bindState = 0;
    public LinearLayout container;

    /**
     * Each call creates a new PlayerFragment, adds it and points playerFragment at it.
     * executePendingTransactions applies the add before the method returns.
     */
    public void showPlayerFragment(boolean back) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        playerFragment = PlayerFragment.newInstance();
        fragmentTransaction.add(R.id.bottom_container,playerFragment);
        fragmentTransaction.commit();
        fragmentManager.executePendingTransactions();
    }

    public void setSecondaryLayoutVisible(boolean state){
        container = findViewById(R.id.secfllayout);
        if (state) {
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    public void setProgressVisible(boolean state){
        progressBar = findViewById(R.id.SlOOoading);
        if (state) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void bindPlayService() {
        serviceIntent = new Intent(this, PlayService.class);
        // BIND_AUTO_CREATE starts the service if it is not running, and the binder arrives later
        // through connection.
        bindService(serviceIntent, connection, BIND_AUTO_CREATE);
    }

    public void unbindPlayService() {
        // Unbinding happens only after a connection has completed, which is when bindState is 1.
        if (connection != null && bindState == 1) {
            unbindService(connection);
            bindState = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultFragment();
    }

    public void showDefaultFragment() {
        showPlayerFragment(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onPlayProgress(int progress) {
        // playerFragment is set by showDefaultFragment during onCreate, before any service events
        // can arrive.
        playerFragment.updateProgress(progress);
    }

    public void onPlayPosition(int position) {
        // Negative positions are dropped before they reach the fragment.
        if (position < 0) return;
        playerFragment.updatePosition(position);

    }

    public PlayService.PlayCallback callback = new PlayService.PlayCallback() {

        @Override
        public void onProgress(int progress) {
            onPlayProgress(progress);
        }

        @Override
        public void onPosition(int position) {
            onPlayPosition(position);
        }

        @Override
        public void onStateChanged() {
            // Unlike the other two events, a state change checks for a null fragment first.
            if (playerFragment != null) {
                playerFragment.refreshState();
            }
        }
    };

    // 绑定的connection
    public ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 这个必须强转
            PlayService.PlayBinder myPlayerBinder = (PlayService.PlayBinder) service;
            playService = myPlayerBinder.getService();
            // The callback is registered before bindState is set and before the current index is
            // pushed, so the fragment shows the service's current item right away.
            playService.setPlayCallback(callback);
            bindState = 1;
            onPlayPosition(playService.getCurrentIndex());
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            playService = null;
        }
    };

}
