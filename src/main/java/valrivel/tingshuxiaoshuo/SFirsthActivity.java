/*
 * Serves as the launch screen and decides where the app goes next. Without a network connection it
 * only shows a toast and stays on this screen. Otherwise it shows the privacy dialog until the
 * agreement stored in PrivacyPrefs is accepted, and declining ends the process. Once accepted,
 * fetchRemoteContent splits fetched comma-separated text into parts on a background thread and
 * sends a message to resultHandler. The handler opens SFirstImplementionsActivity or MTabActivity
 * and finishes this activity, so resultHandler must exist before the fetch starts.
 */
package valrivel.tingshuxiaoshuo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.base.util.StatsReporter;
import app.base.util.NetworkUtils;
import app.base.PageFetcher;

import java.util.ArrayList;

public class SFirsthActivity extends Activity {
    public String[] contentParts;
    public int launchState = 1;
    public Handler resultHandler;
    public String content;
    /**
     * Filled by splitInto. Index 2 selects the next activity, and index 7 marks a successful fetch
     * and is passed to StatsReporter. Nothing here clears it, so entries from each split
     * accumulate.
     */
    public ArrayList<String> parts = new ArrayList<String>();
    public String targetUrl = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);


        // When offline, no dialog, fetch or navigation happens; only the toast is shown.
        if (!NetworkUtils.isNetworkConnected(this)) {
            Toast.makeText(getApplicationContext(), "需要统计手机使用APP次数数据到服务器，请打开网络", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences sp = getSharedPreferences("PrivacyPrefs", MODE_PRIVATE);

            launchState = Integer.parseInt(sp.getString("name", "1"));
            if (launchState == 1) {
                dimWindow();
                showPrivacyDialog();

            } else {
                resultHandler = createResultHandler();
                fetchRemoteContent();
            }
        }


    }

    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.alpha = 1f;

        getWindow().setAttributes(params);
    }


    public void saveAgreementAccepted() {
        SharedPreferences sp = getSharedPreferences("PrivacyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("name", "0");
        editor.commit();
    }

    public void dimWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.alpha = 0.6f;

        getWindow().setAttributes(params);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public SXYinsiDialog privacyDialog;

    public final void showPrivacyDialog() {
        View view = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);

        privacyDialog = new SXYinsiDialog(this, 0, 0, view, R.style.MyUsualDialog, new SXYinsiDialog.OnDialogClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textView_canel:
                        privacyDialog.cancel();
                        restoreWindowAlpha();
                        // Declining finishes the activity and ends the process, so the app cannot
                        // be used without accepting.
                        finish();
                        System.exit(0);

                        break;
                    case R.id.textview_ok:
                        privacyDialog.cancel();
                        restoreWindowAlpha();
                        saveAgreementAccepted();
                        // The handler is created before the fetch because the background thread
                        // posts its result to it when done.
                        resultHandler = createResultHandler();
                        fetchRemoteContent();
                        break;

                }
            }
        });


        privacyDialog.setCancelable(false);
        privacyDialog.show();

    }

    /**
     * Uses the no-argument Handler constructor, so messages are delivered on the thread that calls
     * this method, which is the main thread in both callers. what < 0 means the fetch failed or
     * gave fewer than eight fields and leads to SFirstImplementionsActivity. Any other value
     * guarantees parts has at least eight entries.
     */
    public final Handler createResultHandler() {
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what < 0) {


                    Intent intent = new Intent(SFirsthActivity.this, SFirstImplementionsActivity.class);
                    startActivity(intent);
                    finish();
                } else {


                    if (parts != null) {
                        StatsReporter.report(parts.get(7));
                    }


                    Intent intent;
                    // parseMode maps a non-numeric entry to 0. Example: "0" or "x" opens
                    // SFirstImplementionsActivity, while "1" or "2" opens MTabActivity.
                    if (parseMode(parts.get(2)) == 0) {
                        intent = new Intent(SFirsthActivity.this, SFirstImplementionsActivity.class);
                    } else {
                        intent = new Intent(SFirsthActivity.this, MTabActivity.class);
                    }

                    startActivity(intent);
                    finish();
                }
            }
        };
        return handler;
    }

    private static int parseMode(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * String.split treats splitBy as a regular expression and drops trailing empty pieces, so
     * "a,b,," adds two entries to parts.
     */
    public void splitInto(String str, String[] partsArray, String splitBy) {

        String[] pieces = str.split(splitBy);

        for (int i = 0; i < pieces.length; i++) {
            parts.add(pieces[i]);
            System.out.println(pieces[i]);
        }
    }

    public final void fetchRemoteContent() {
        new Thread() {
            public void run() {
                Message msg = new Message();
                try {
                    // Any exception from the fetch or the split is caught below and reported as
                    // -1, and so is a result with fewer than eight fields. Example: "a,b,c" splits
                    // into three entries, so targetUrl stays null and the message carries -1.
                    content = PageFetcher.fetchMatch("http://www.configsite.example/csdnurlthree.html", "电台21软件开始(.*?)电台21软件结束");
                    splitInto(content, contentParts, ",");
                    if (parts.size() > 7 && parts.get(7) != null) {
                        targetUrl = parts.get(7);
                    }
                    if (targetUrl == null) {
                        msg.what = -1;
                    } else {
                        msg.what = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }
                // Sent whether or not the fetch succeeded, so once a fetch starts the handler
                // always moves the user off this screen.
                resultHandler.sendMessage(msg);
            }
        }.start();
    }

}
