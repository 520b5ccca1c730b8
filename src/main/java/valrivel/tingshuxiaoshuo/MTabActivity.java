/*
 * Runs a full-screen, screen-on activity that hosts a two-page tabbed pager, listens for
 * connectivity-change broadcasts and holds a wake lock between resume and pause. onCreate sets up
 * the window, builds the pager and tabs through initViews, then registers the receiver and creates
 * the wake lock, which onResume, onPause and onDestroy then use. The center button opens a dialog
 * whose two buttons both end the activity, and one of them first opens the system wireless
 * settings. Every key press goes first to the fragment at index 0 and falls back to default
 * handling only if that fragment does not consume it.
 */
package valrivel.tingshuxiaoshuo;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import app.base.ui.fragment.FragmentListAdapter;

import valrivel.tingshuxiaoshuo.fragment.SLikeTabFragment;

import java.util.ArrayList;

public class MTabActivity extends FragmentActivity {

    public SNetworkChange networkReceiver;
    public IntentFilter intentFilter;
    public PowerManager.WakeLock wakeLock;
    public ArrayList<Fragment> fragments=new ArrayList<>();
    public String[] tabTitles=new String[]{"首页","我的"};
    public TabLayout tabLayout;
    public SMyViewPager viewPager;
    public Button centerButton;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added, so it must stay ahead of
        // setContentView or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tab);
        initViews();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕保持唤醒
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //广播接收器
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new SNetworkChange();
        // This registration is paired with unregisterReceiver in onDestroy, and the two must stay
        // balanced because unregistering a receiver that was never registered throws.
        registerReceiver(networkReceiver, intentFilter);

        // 获取设备唤醒权限
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is created once here and reused by onResume and onPause. The acquire and
        // release below leave it unheld until onResume acquires it.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
        wakeLock.acquire();//获取
        wakeLock.release();

    }

    public final void initViews() {
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        // 获取按钮
        centerButton = findViewById(R.id.center_bar);

        // 设置按钮点击事件
        centerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                showSettingsDialog(MTabActivity.this);

            }

        });

        // The limit equals the tab count (2), so each page stays created while it is off screen.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // Adds one tab per title. Index 0 must stay a HGHUVaSubFragment, because onKeyDown casts
        // fragments.get(0) to that type.
        for (int i=0;i<tabTitles.length;i++){
            tabLayout.addTab(tabLayout.newTab());
            if(i==0){
                fragments.add(new HGHUVaSubFragment());
            }else {
                fragments.add(new SLikeTabFragment());
            }
        }


        viewPager.setAdapter(new FragmentListAdapter(fragments,getSupportFragmentManager()));
        //适配器给寻呼机
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager replaces the tabs added above with tabs built from the adapter, so
        // the titles are applied after it, matched by index to tabTitles.
        for (int i=0;i<tabTitles.length;i++){
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        viewPager.setCurrentItem(0);
    }





    // 显示提示框，参数是当前的Activity或Context
    public void showSettingsDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back presses and outside touches can't dismiss the dialog, so the user has to choose a
        // button, and both buttons call finish.
        builder.setCancelable(false);
        builder.setTitle(R.string.title)
                .setMessage(R.string.action_settings)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 进入系统的网络设置界面
                        Intent intent = null;
                        // 先判断当前系统版本
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");

                        }
                        // context is the activity passed in from the center button, so
                        // startActivity needs no new-task flag. finish then closes this screen
                        // behind the settings screen.
                        context.startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean handled=false;
        // Every branch sends the key to the HGHUVaSubFragment at index 0, whichever page is current.
        if(fragments!=null&&fragments.size()>=1){
            if(viewPager.getCurrentItem()==1){
                Fragment fragment = fragments.get(0);
                handled = ((HGHUVaSubFragment)fragment).onKeyDown(keyCode, event);
            }else if(viewPager.getCurrentItem()==2){
                Fragment fragment = fragments.get(0);
                handled = ((HGHUVaSubFragment)fragment).onKeyDown(keyCode, event);

            }else {
                Fragment fragment = fragments.get(0);
                handled = ((HGHUVaSubFragment)fragment).onKeyDown(keyCode, event);
            }
        }

        // A false result from the fragment passes the key on to the default activity handling, and
        // a true result consumes it.
        if (!handled) {
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lock is acquired here and released in onPause, so it is held only while the activity
        // is in the foreground. These calls must stay paired.
        wakeLock.acquire();
    }

    @Override
    public void onPause() {
        super.onPause();
        wakeLock.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the registerReceiver call in onCreate.
        unregisterReceiver(networkReceiver);

    }

}
