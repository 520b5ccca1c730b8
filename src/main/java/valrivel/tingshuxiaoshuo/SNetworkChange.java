/*
 * Broadcast receiver that, on any broadcast it gets, shows a short toast when NetworkUtils reports
 * no connection and does nothing otherwise.
 */
package valrivel.tingshuxiaoshuo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.base.util.NetworkUtils;

/**
 * Tells the user when the network is lost.
 */
public class SNetworkChange extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            Toast.makeText(context, "网络已断开，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }
}
