/*
 * Animates the width, not the height, of picker view i. Each frame writes the animator's value
 * into the shared LayoutParams and reassigns them, so the view is laid out again. The animator
 * must produce Integer values, or the cast throws.
 */
package app.citypicker.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.lljjcoder.style.cityjd.a_2;

public final class LayoutHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final a_2 picker;

    public final ViewGroup.LayoutParams layoutParams;

    public LayoutHeightAnimatorListener(a_2 cityPicker, ViewGroup.LayoutParams layoutParams) {
        this.picker = cityPicker;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 为Layout设置动画参数
        int animatedValue = (int) animation.getAnimatedValue();
        layoutParams.width = animatedValue;
        picker.i.setLayoutParams(layoutParams);
    }
}
