/*
 * Gesture listener that starts a smooth-scroll task on the wheel when a fling is detected.
 */
package wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

import wheeltask.SmoothScrollTask;

/**
 * 抬起手手势监听
 */
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(final WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, final float velocityY) {
        wheelView.a();
        // Only the vertical velocity drives the scroll; the task runs with no initial delay and
        // repeats every 5 ms until cancelled elsewhere, with its future kept on the wheel.
        wheelView.i = wheelView.h.scheduleWithFixedDelay( new SmoothScrollTask(wheelView, velocityY), 0, 5, TimeUnit.MILLISECONDS);
        // Returning true marks the fling as consumed.
        return true;
    }

}
