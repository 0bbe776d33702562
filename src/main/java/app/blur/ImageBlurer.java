/*
 * Blurs a bitmap in place with the RenderScript blur intrinsic. The pixels go into an input
 * allocation, are blurred into an output allocation of the same type, and are copied back over the
 * caller's bitmap. The finally block frees every native object that was made, even when a step
 * throws.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

public final class ImageBlurer {

    public static void blur(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(
                    rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            Type element = input.getType();
            // Reusing the input's Type makes the output match the bitmap's size and pixel layout
            // for the copy back.
            output = Allocation.createTyped(rs, element);
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(input);
            // The intrinsic accepts radii greater than 0 and at most 25; other values make
            // setRadius throw.
            blur.setRadius(radius);
            blur.forEach(output);
            output.copyTo(bitmap);
        } finally {
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
            if (rs != null) {
                // This releases only rs, after the allocations above are destroyed.
                rs.destroy();
            }
        }
    }

}
