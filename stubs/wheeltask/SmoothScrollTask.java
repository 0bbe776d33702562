// Stand-in for Android-PickerView's inertia task (the library is not served): after a fling, scrolls a
// WheelView with a slowing speed, then lets it settle on the nearest item. Started by wheel.WheelFlingListener.
package wheeltask;

import com.contrarywind.view.WheelView;

public final class SmoothScrollTask implements Runnable {

    private static final float MAX_SPEED = 2000f;

    private final WheelView wheelView;
    private float velocity;

    public SmoothScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocity = Math.max(-MAX_SPEED, Math.min(MAX_SPEED, velocityY));
    }

    @Override
    public void run() {
        // a downward fling (positive velocity) shows earlier items, so the scroll offset goes down
        final float dy = -velocity * 5f / 1000f;
        if (Math.abs(velocity) < 20f) {
            wheelView.a();
            wheelView.post(wheelView::settle);
            return;
        }
        // Speed shrinks 4% per run here (2000 to 1920); the library instead moves it 20 toward
        // zero.
        velocity = velocity * 0.96f;
        wheelView.post(() -> wheelView.scrollByOffset(dy));
    }
}
