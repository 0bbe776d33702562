/*
 * Toast that shows an inflated alarm layout centered on screen for a short duration. The layout is
 * built once in the constructor; callers set text through messageView, and show displays the inner
 * toast rather than this one.
 */
package notice;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lljjcoder.style.citypickerview.R;

// 自定Toast
public final class CenterToast extends Toast {

    public final TextView messageView;
    /**
     * A separate Toast carries the custom view, gravity and duration; the superclass toast itself
     * is never configured.
     */
    public final Toast innerToast;

    public CenterToast(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_alarm_ui, null);
        messageView = contentView.findViewById(R.id.noticeText);
        innerToast = new Toast(context);
        innerToast.setGravity(Gravity.CENTER, 0, 0);
        innerToast.setDuration(Toast.LENGTH_SHORT);
        innerToast.setView(contentView);
    }

    // 显示
    @Override
    public final void show() {
        // Only the inner toast is shown, so settings applied to this object directly do not affect
        // what appears.
        innerToast.show();
    }

}
