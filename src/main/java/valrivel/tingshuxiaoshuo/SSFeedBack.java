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

		Button but_help_feedback = findViewById(R.id.but_help_feedback);
		but_help_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Clicking shows a thank-you toast, then finishes the activity and returns to the
				// previous screen.
				try{
					Toast.makeText(SSFeedBack.this, "感谢您的反馈。",Toast.LENGTH_SHORT).show();
					SSFeedBack.this.finish();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
	}
}
