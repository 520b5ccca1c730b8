/*
 * Image view that starts with a fixed drawable and spins through 360 degrees every 10 s at
 * constant speed, repeating forever. startRotate begins or resumes the spin, and stopRotate pauses
 * it and keeps its angle. setRotateBitmap swaps the picture without touching the animation.
 */
package valrivel.tingshuxiaoshuo.circle;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import valrivel.tingshuxiaoshuo.R;

/**
 * Round cover that turns while the audio plays.
 */
public class Srotatecircleimageview extends ImageView {
    private final ObjectAnimator rotation;

    public Srotatecircleimageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.rotateiamgeview);
        rotation = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        rotation.setDuration(10000);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void startRotate() {
        // A paused animator resumes from its current angle, because starting it again would jump
        // back to 0°. If it is already running, nothing happens.
        if (rotation.isPaused()) {
            rotation.resume();
        } else if (!rotation.isStarted()) {
            rotation.start();
        }
    }

    public void stopRotate() {
        rotation.pause();
    }

    public void setRotateBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
