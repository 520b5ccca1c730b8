/*
 * Feedback screen whose button shows a short thank-you toast and closes the activity; the click
 * handler reads and sends nothing.
 */
package valrivel.tingshuxiaoshuo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * 反馈
 */
public class SSFeedBack extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.jianyiactivity);

		Button feedbackButton = findViewById(R.id.but_help_feedback);
		feedbackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try{
					Toast.makeText(SSFeedBack.this, "感谢您的反馈。",Toast.LENGTH_SHORT).show();
					// The toast is already queued, so it still shows after finish returns to the
					// previous screen.
					SSFeedBack.this.finish();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
	}
}
