/*
 * Runs the main screen: a bottom tab bar of fragments, plus a search header that switches between
 * a normal mode showing the tab content and a search mode showing the keyboard and the saved
 * search history. searchMode holds the current mode and changes only through setSearchMode, which
 * both the back key and the header clicks call. Searches are saved through HistoryStore under one
 * key as a list of at most ten unique entries, newest last, and each search opens SSearchActivity
 * with the query. Until the user accepts the privacy agreement, a dialog is shown over a dimmed
 * window on every launch.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTabHost;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.util.KeyboardUtils;
import app.base.util.NetworkUtils;
import app.base.util.HistoryStore;
import app.base.AppManager;
import app.base.tab.MainTab;

import java.util.ArrayList;
import java.util.List;

import valrivel.tingshuxiaoshuo.widget.SFakeBoldTextView;
import valrivel.tingshuxiaoshuo.widget.SFlowLayout;

public class SFirstImplementionsActivity extends SBaseActivity implements TextView.OnEditorActionListener, View.OnClickListener {
    /**
     * Also passed to the HistoryStore constructor in initHistory, so it is used for more than
     * logging.
     */
    public static final String TAG = SFirstImplementionsActivity.class.getSimpleName();
    @BindView(R.id.first_content)
    public LinearLayout firstContent;
    @BindView(R.id.search_header_image)
    public ImageView searchHeaderImage;
    @BindView(R.id.search_header_tv)
    public EditText searchHeaderTv;
    @BindView(R.id.header_back_image)
    public ImageView headerBackImage;
    @BindView(R.id.header_cancel_tv)
    public SFakeBoldTextView headerCancelTv;
    @BindView(R.id.search_delete_history)
    public ImageView searchDeleteHistory;
    @BindView(R.id.search_history_layout)
    public LinearLayout mSearchListLayout;
    @BindView(R.id.search_history_fl)
    public SFlowLayout mSearchHistoryFl;
    /**
     * 0 is normal mode with the tab content visible and 1 is search mode; setSearchMode keeps this
     * value in step with the views.
     */
    public int searchMode = 0;
    /**
     * Read from PrivacyPrefs in onCreate: 1 while the agreement is unaccepted, 0 after
     * saveAgreementAccepted has run.
     */
    public int launchState = 1;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * In-memory copy of the history, oldest at index 0 and newest at the end, written back to
     * historyStore under "tagSearchHistory" after each search.
     */
    public List<String> searchHistory;
    public HistoryStore historyStore;

    /**
     * Set by the first back press outside search mode and cleared by exitHandler two seconds
     * later; a back press while it is true exits the app.
     */
    public static boolean backPressedOnce = false;
    /**
     * Any message clears the flag; handleBackPress is the only sender, with its delayed message.
     */
    public static Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            backPressedOnce = false;
        }
    };

    /**
     * In search mode, back only leaves search mode. Otherwise the first press arms a two-second
     * window with a toast, and a second press inside that window stops the service, finishes this
     * activity and asks AppManager to finish all activities. Example: a press at 0 s shows the
     * toast and a press at 1.5 s exits, while a press at 2.5 s only shows the toast again.
     */
    public final void handleBackPress() {
        if (searchMode == 1) {
            searchMode = 0;
            setSearchMode(searchMode);
        } else if (!backPressedOnce) {
            backPressedOnce = true;
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            // 2秒后恢复默认值
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            stopService(serviceIntent);
            finish();
            AppManager.getInstance().finishAllActivity();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling never finishes the
        // activity by itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //拦截返回键
            handleBackPress();
            return true;
        } else return super.onKeyDown(keyCode, event);  //不拦截其他键

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first_implementions);

        // Fields marked with @BindView are null until this call, so it must come before the
        // listener setup below.
        ButterKnife.bind(this);
        searchHeaderTv.setOnClickListener(this);
        headerBackImage.setOnClickListener(this);
        headerCancelTv.setOnClickListener(this);
        mSearchListLayout.setOnClickListener(this);
        searchDeleteHistory.setOnClickListener(this);
        searchHeaderImage.setOnClickListener(this);
        searchHeaderTv.setOnEditorActionListener(this);

        // initHistory must run before loadSearchHistory, which reads through historyStore.
        // setSearchMode(0) then hides the search views so the screen starts on the tab content.
        initHistory();
        loadSearchHistory();
        setSearchMode(searchMode);

        // Registered with AppManager, which handleBackPress later asks to finish all activities.
        AppManager.getInstance().addActivity(this);

        prefs = getSharedPreferences("data", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString("password", "111");
        prefsEditor.commit();

        // FLAG_TRANSLUCENT_STATUS exists only from KitKat on, so the guard keeps older devices
        // from using it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        initTabs();
        SharedPreferences sp = getSharedPreferences("PrivacyPrefs", MODE_PRIVATE);

        // The "name" entry defaults to "1" and becomes "0" only in saveAgreementAccepted, so the
        // dialog returns on every launch until the user accepts.
        launchState = Integer.parseInt(sp.getString("name", "1"));
        if (launchState == 1) {
            dimWindow();
            showPrivacyDialog();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        bindPlayService();
    }

    /**
     * commit writes synchronously, so later launches of this activity and of SFirsthActivity read
     * "0" and skip the dialog.
     */
    public void saveAgreementAccepted() {
        SharedPreferences sp = getSharedPreferences("PrivacyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("name", "0");
        editor.commit();
    }

    public final void showPrivacyDialog() {
        View view = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);

        // Both buttons close the dialog and undo dimWindow; only the ok button records acceptance.
        privacyDialog = new SXYinsiDialog(this, 0, 0, view, R.style.MyUsualDialog, new SXYinsiDialog.OnDialogClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Declining only shows a warning. The agreement stays unaccepted, so the
                    // dialog appears again on the next launch.
                    case R.id.textView_canel:
                        privacyDialog.cancel();
                        restoreWindowAlpha();
                        Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
                        break;

                    case R.id.textview_ok:

                        privacyDialog.cancel();
                        restoreWindowAlpha();
                        saveAgreementAccepted();

                        break;

                }
            }
        });


        // Not cancelable, so the back key or a touch outside cannot dismiss it without a choice.
        privacyDialog.setCancelable(false);
        privacyDialog.show();

    }

    public SXYinsiDialog privacyDialog;

    /**
     * Sets the whole window to 60% opacity and dims behind it while the dialog is up.
     * restoreWindowAlpha resets the alpha to 1 but leaves FLAG_DIM_BEHIND set.
     */
    public void dimWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.alpha = 0.6f;

        getWindow().setAttributes(params);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.alpha = 1f;

        getWindow().setAttributes(params);
    }

    public final void initHistory() {
        searchHistory = new ArrayList<>();
        historyStore = new HistoryStore(this, TAG);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds one chip per stored entry in reverse order, so the newest search appears first.
     * Example: a stored [a, b, c] gives chips c, b, a. Chips are built only here, once per
     * onCreate, so performSearch updates the stored list but never adds a chip. An empty list adds
     * no chips and leaves visibility alone.
     */
    public final void loadSearchHistory() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        searchHistory = historyStore.getList("tagSearchHistory");
        if (searchHistory.size() != 0) {
            mSearchListLayout.setVisibility(View.VISIBLE);
            for (int i = searchHistory.size() - 1; i >= 0; i--) {
                TextView tagItem = (TextView) layoutInflater.inflate(R.layout.search_history_tv, mSearchHistoryFl, false);

                final String historyStr = searchHistory.get(i);
                tagItem.setText(historyStr);
                // Tapping a chip only fills the search box and puts the cursor at the end; it does
                // not run the search.
                tagItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        searchHeaderTv.setText(historyStr);
                        searchHeaderTv.setSelection(historyStr.length());
                    }
                });
                mSearchHistoryFl.addView(tagItem);
            }
        }
    }


    /**
     * Mode 1 needs a network connection; without one the method shows a toast and returns, leaving
     * searchMode and the views unchanged. Any value other than 1 is treated as normal mode.
     */
    public final void setSearchMode(int mode) {
        if (mode == 1 && !NetworkUtils.isNetworkConnected(this)) {
            Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mode == 1) {
            searchHeaderTv.setFocusableInTouchMode(true);
            searchHeaderTv.requestFocus();
            // Focus is requested first because showSoftInput attaches the keyboard to the focused
            // view.
            InputMethodManager inputManager = (InputMethodManager) searchHeaderTv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(searchHeaderTv, 0);
            searchHeaderTv.setVisibility(View.VISIBLE);
            headerBackImage.setVisibility(View.VISIBLE);
            headerCancelTv.setVisibility(View.VISIBLE);
            mSearchListLayout.setVisibility(View.VISIBLE);
            firstContent.setVisibility(View.GONE);
            searchMode = 1;
        } else {
            // The field is not focusable in touch mode but stays clickable, so a tap on it fires
            // onClick, which re-enters search mode, instead of placing a cursor.
            searchHeaderTv.setFocusableInTouchMode(false);
            searchHeaderTv.setClickable(true);
            searchHeaderTv.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Uses the decor view's window token, so the keyboard closes whichever view in the
            // window holds it.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            headerBackImage.setVisibility(View.GONE);
            headerCancelTv.setVisibility(View.GONE);
            mSearchListLayout.setVisibility(View.GONE);
            firstContent.setVisibility(View.VISIBLE);
            searchMode = 0;

        }
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME search action from the header field is handled; returning false for
        // anything else lets the default editor handling run.
        if (textView.getId() == R.id.search_header_tv && actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            if (getCurrentFocus() != null) KeyboardUtils.hideKeyboard(getCurrentFocus(), this);
            return true;
        }
        return false;
    }

    /**
     * Input that is empty or only whitespace gets a toast and stops here. Otherwise the stored
     * list is reloaded into searchHistory (kept as is when the store is empty), the query is
     * appended or moved to the end, the list is written back, and SSearchActivity opens with the
     * query in the "data" extra.
     */
    public final void performSearch() {
        String searchInput = searchHeaderTv.getText().toString().trim();
        if (TextUtils.isEmpty(searchInput)) {
            Toast.makeText(this, getResources().getString(R.string.app_search_input_empty), Toast.LENGTH_SHORT).show();
        } else {
            List<String> previousLists = historyStore.getList("tagSearchHistory");
            if (previousLists.size() != 0) {
                searchHistory.clear();
                searchHistory.addAll(previousLists);
            }
            // A new query is appended. When ten entries are already held, the oldest at index 0 is
            // dropped first, so the list never grows past ten. Example: [q1..q10] plus "q11"
            // becomes [q2..q11].
            if (!searchHistory.contains(searchInput)) {
                if (searchHistory.size() >= 10) {
                    searchHistory.remove(0);
                    searchHistory.add(searchHistory.size(), searchInput);
                } else {
                    searchHistory.add(searchInput);
                }
            } else {
                // A repeated query is removed from its position and appended, so the size stays
                // the same and the query becomes the newest. Example: [a, b, c] searched with "a"
                // becomes [b, c, a]. The contains check above guarantees inputIndex is found.
                int inputIndex = -1;
                for (int i = 0; i < searchHistory.size(); i++) {
                    if (searchInput.equals(searchHistory.get(i))) {
                        inputIndex = i;
                    }
                }
                searchHistory.remove(inputIndex);
                searchHistory.add(searchHistory.size(), searchInput);

            }
            historyStore.putList("tagSearchHistory", searchHistory);
            // 去搜索
            Intent intent = new Intent(this, SSearchActivity.class);
            intent.putExtra("data", searchInput);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_header_tv:
                setSearchMode(1);
                break;
            case R.id.header_back_image:
                setSearchMode(0);
                break;
            case R.id.header_cancel_tv:
                setSearchMode(0);
                break;
            case R.id.search_header_image:
                performSearch();
                break;
            // Asks for confirmation first. Confirming clears the stored list, the in-memory list
            // and the chips and hides the history section; cancelling only closes the dialog.
            case R.id.search_delete_history:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.app_commit_delete_history));
                builder.setCancelable(false);
                builder.setPositiveButton(getResources().getString(R.string.app_delete_confirm), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        historyStore.remove("tagSearchHistory");
                        searchHistory.clear();
                        mSearchHistoryFl.removeAllViews();
                        mSearchListLayout.setVisibility(View.GONE);
                    }
                });

                builder.setNegativeButton(getResources().getString(R.string.app_delete_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();
                break;
        }
    }

    public FragmentTabHost tabHost;

    /**
     * Adds one tab per MainTab constant in declaration order, using each constant's name as both
     * the tab tag and the label and its icon drawn above the text, then opens the first tab.
     */
    public final void initTabs() {
        tabHost = this.findViewById(R.id.tabbHost);
        // FragmentTabHost needs setup before any addTab. The tab fragments are placed in the
        // fl_content container.
        tabHost.setup(this.getApplicationContext(), this.getSupportFragmentManager(), R.id.fl_content);
        // setShowDividers exists only from API 11, the first level above GINGERBREAD_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
        MainTab[] mainTab = MainTab.values();
        for (int i = 0; i < mainTab.length; i++) {
            MainTab oneTab = mainTab[i];
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(oneTab.getName());
            View indicatorView = View.inflate(this.getApplicationContext(), R.layout.tab_indicator, null);
            TextView indicatorText = indicatorView.findViewById(R.id.tv_indicator);
            Drawable drawable = this.getApplicationContext().getResources().getDrawable(oneTab.getIcon());
            indicatorText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            indicatorText.setText(oneTab.getName());
            tabSpec.setIndicator(indicatorView);
            tabHost.addTab(tabSpec, oneTab.getCla(), null);
        }
        this.selectTab(0);
    }

    /**
     * position is an index in MainTab declaration order, so 0 is the first constant.
     */
    public void selectTab(int position) {
        tabHost.setCurrentTab(position);
    }
}
