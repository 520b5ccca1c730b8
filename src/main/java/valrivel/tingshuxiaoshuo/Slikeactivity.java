/*
 * Shows the likeactivity layout and adds no behaviour of its own.
 */
package valrivel.tingshuxiaoshuo;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class Slikeactivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.likeactivity);


    }
}
