/*
 * Dialog with two buttons, textView_canel and textview_ok, that both send their click to one
 * listener. The listener tells them apart by the view it receives.
 */
package valrivel.tingshuxiaoshuo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Asks before the app quits. Both buttons go to the listener, which decides what they do.
 */
public class HGHUQuitDialog extends Dialog {
    public LeaveMyDialogListener listener;

    public interface LeaveMyDialogListener {
        void onClick(View view);
    }

    public HGHUQuitDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, style);
        // The layout is set here, before onCreate runs, so the findViewById calls there find both
        // buttons.
        setContentView(layout);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so a listener assigned later is the one that gets
                // called.
                listener.onClick(v);
            }
        };
        findViewById(R.id.textView_canel).setOnClickListener(click);
        findViewById(R.id.textview_ok).setOnClickListener(click);
    }
}
