/*
 * Shows a centered consent dialog whose body text carries two clickable, blue, non-underlined
 * titles and two gray passages, all placed as spans over one fixed string. The constructor sets
 * the content view and window gravity, so the views looked up in onCreate must exist in the layout
 * passed in. Taps on the titles start EXieyiActivity or VaYinshiActivity through the stored
 * context. Taps on the cancel and OK views are forwarded unchanged to the caller's
 * OnDialogClickListener, which tells them apart by view.
 */
package valrivel.tingshuxiaoshuo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class SXYinsiDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives every click on the cancel and OK views; the dialog itself makes no decision about
     * them.
     */
    public OnDialogClickListener clickListener;

    /**
     * Kept for the span click handlers, which start activities from it long after the constructor
     * has returned.
     */
    public Context context;


    public SXYinsiDialog(Context context, int screenWidth, int screenHeight, View layout, int style, SXYinsiDialog.OnDialogClickListener listener) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        // Only gravity is changed; the other window attributes are written back as they were read.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        clickListener = listener;
        this.context=context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView cancelButton = this.findViewById(R.id.textView_canel);
        final TextView okButton = this.findViewById(R.id.textview_ok);
        TextView tv_content = this.findViewById(R.id.mtextview);

        String str = "1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,《用户协议》和《隐私政策》\n" +
                "2，为了保证您的政策适用，在使用过程中，需要获取以下一些权限，访问网络，存储空间，设备信息，获取位置等权限。这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。";


        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        // Each offset comes from indexOf on a substring of str itself, so each is found; the intro
        // is the string's prefix, which gives start 0.
        int start=str.indexOf("1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,");
        int agreementStart = str.indexOf("《用户协议》");
        // The searched text includes the trailing newline, so this span is 7 characters long,
        // against 6 for the agreement title.
        int policyStart = str.indexOf("《隐私政策》\n");
        int emptyStart = str.indexOf("");
        // The last sentence ends the string, so end plus its length equals str.length() and the
        // second gray span runs to the last character.
        int end=str.indexOf("这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。");


        // Overriding onClick replaces URLSpan's default of opening the span's URL with starting an
        // activity. updateDrawState lets the base class apply link styling first, then forces blue
        // and drops the underline.
        builder.setSpan(new URLSpan("") {//去掉下划线,更改字体颜色
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(context,EXieyiActivity.class);
                context.startActivity(intent);
            }
        }, agreementStart, agreementStart + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(context,VaYinshiActivity.class);
                context.startActivity(intent);
            }
        }, policyStart, policyStart + "《隐私政策》\n".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(View widget) {
            }
        }, emptyStart, emptyStart + "".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two separate span objects are needed because attaching the same object a second time
        // moves it to the new range instead of adding one.
        ForegroundColorSpan introColor = new ForegroundColorSpan(Color.GRAY);//静止文字颜色
        ForegroundColorSpan endColor=new ForegroundColorSpan(Color.GRAY);
        builder.setSpan(introColor, start, start + "1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(endColor, end, end + "这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without this movement method the TextView does not deliver taps to the spans' onClick
        // handlers.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_content.setTextSize(14);
        tv_content.setText(builder);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    /**
     * Passes the tapped view through so the listener can check its id.
     */
    @Override
    public void onClick(View v) {
        clickListener.onClick(v);
    }

    public interface OnDialogClickListener {
        public void onClick(View view);
    }
}
