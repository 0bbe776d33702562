/*
 * Blurs a bitmap for Glide. The source is drawn shrunk by the sampling factor into a pooled
 * ARGB_8888 bitmap, and that copy is blurred with RenderScript. If RenderScript throws
 * RSRuntimeException, a two-pass CPU stack blur runs instead: first along rows into separate red,
 * green and blue arrays, then down columns back into the pixel array. The radius and sampling are
 * read by casting this object to BlurTransformation, so only that subclass can run transform
 * without a ClassCastException.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.lang.reflect.Array;

import jp.wasabeef.glide.transformations.internal.RSBlur;

public abstract class BaseBlurTransformation implements Transformation<Bitmap> {
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        // The downscaled bitmap comes from Glide's pool, and the pool is passed again at the end
        // so the result can be returned to it.
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        Context applicationContext = context.getApplicationContext();
        BlurTransformation blurTransformation = (BlurTransformation) this;
        int radius = blurTransformation.radius;
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Sampling must not be zero, because the integer division below would then throw
        // ArithmeticException.
        int sampling = blurTransformation.sampling;
        // Integer division: a 400x300 source with sampling 4 gives 100x75.
        Bitmap bitmap = pool.get(width / sampling, height / sampling, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        float scale = 1.0F / sampling;
        // Scaling the canvas by 1/sampling makes the full-size source fit the small bitmap. For
        // example, sampling 4 gives 0.25, so a 400 px wide source is drawn 100 px wide.
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        // filter the bitmap while scaling
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
        try {
            // On RSRuntimeException the catch block works on the same downscaled bitmap, so the
            // result has the same size on either path.
            RSBlur.blur(applicationContext, bitmap, radius);
        } catch (RSRuntimeException e) {
            // RenderScript failed: blur on the CPU with a stack blur instead
            if (radius < 1) {
                // With a radius below 1 the fallback drops the downscaled bitmap instead of
                // blurring it.
                bitmap = null;
            } else {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int wh = w * h;
                int[] pix = new int[wh];
                // The pixels are copied row by row, so the pixel at (x, y) is at index y*w + x.
                bitmap.getPixels(pix, 0, w, 0, 0, w, h);
                int wm = w - 1;
                int hm = h - 1;
                // div is the window width 2r+1. For example, radius 3 gives 7.
                int div = radius + radius + 1;
                int[] red = new int[wh];
                int[] green = new int[wh];
                int[] blue = new int[wh];
                int[] vmin = new int[Math.max(w, h)];
                // divsum works out to r+1, and divsumSquared is the sum of the triangular weights
                // 1..r+1..1. For r=3 that is 1+2+3+4+3+2+1 = 16. So dv[i] = i/16 turns a weighted
                // sum into an average. The largest sum, 255*16, stays below the table length
                // 256*16.
                int divsum = div + 1 >> 1;
                int divsumSquared = divsum * divsum;
                int dvLength = divsumSquared * 256;
                int[] dv = new int[dvLength];
                for (int i = 0; i < dvLength; i++) {
                    dv[i] = i / divsumSquared;
                }
                int[] stackDims = new int[2];
                stackDims[1] = 3;
                stackDims[0] = div;
                // stack is a div×3 ring buffer that holds the RGB values of the pixels in the
                // current window.
                int[][] stack = (int[][]) Array.newInstance(int.class, stackDims);
                int radiusPlusOne = radius + 1;
                int yi = 0;
                int yw = 0;
                // This is the horizontal pass. Alpha is dropped here and restored from pix in the
                // vertical pass.
                for (int y = 0; y < h; y++) {
                    int gsum = 0;
                    int bsum = 0;
                    int routsum = 0;
                    int goutsum = 0;
                    int boutsum = 0;
                    int rinsum = 0;
                    int ginsum = 0;
                    int binsum = 0;
                    int rsum = 0;
                    for (int i = -radius; i <= radius; i++) {
                        // Window positions left of column 0 reuse the first pixel, and positions
                        // past column wm reuse the last pixel.
                        int p = pix[Math.min(wm, Math.max(i, 0)) + yi];
                        int[] sir = stack[i + radius];
                        sir[0] = (p & 0xff0000) >> 16;
                        sir[1] = (p & 0xff00) >> 8;
                        sir[2] = p & 0xff;
                        // The weight is r+1-|i|, so it is highest at the centre and falls to 1 at
                        // the edges.
                        int rbs = radiusPlusOne - Math.abs(i);
                        int sr = sir[0];
                        rsum += sr * rbs;
                        int sg = sir[1];
                        gsum = sg * rbs + gsum;
                        int sb = sir[2];
                        bsum = rbs * sb + bsum;
                        // outsum holds the left half of the window including the centre, and insum
                        // holds the right half. Together with the weighted sum, they let each
                        // slide update in constant time instead of rescanning 2r+1 pixels.
                        if (i > 0) {
                            rinsum += sr;
                            ginsum += sg;
                            binsum += sb;
                        } else {
                            routsum += sr;
                            goutsum += sg;
                            boutsum += sb;
                        }
                    }
                    int stackPointer = radius;
                    for (int x = 0; x < w; x++) {
                        red[yi] = dv[rsum];
                        green[yi] = dv[gsum];
                        blue[yi] = dv[bsum];
                        // Subtracting outsum drops the weight of every left-half pixel by one as
                        // the window moves right.
                        int rsumTmp = rsum - routsum;
                        int gsumTmp = gsum - goutsum;
                        int bsumTmp = bsum - boutsum;
                        // This slot holds the pixel leaving the window on the left. It is removed
                        // from outsum and then overwritten with the pixel entering on the right.
                        int[] sir = stack[(stackPointer - radius + div) % div];
                        int routTmp = routsum - sir[0];
                        int goutTmp = goutsum - sir[1];
                        int boutTmp = boutsum - sir[2];
                        // vmin depends only on x, so it is filled during the first row and reused
                        // by every later row. It clamps the incoming column to wm.
                        if (y == 0) {
                            vmin[x] = Math.min(x + radius + 1, wm);
                        }
                        int p = pix[yw + vmin[x]];
                        int pr = sir[0] = (p & 0xff0000) >> 16;
                        int pg = sir[1] = (p & 0xff00) >> 8;
                        int pb = sir[2] = p & 0xff;
                        int rinTmp = rinsum + pr;
                        int ginTmp = ginsum + pg;
                        int binTmp = binsum + pb;
                        rsum = rsumTmp + rinTmp;
                        gsum = gsumTmp + ginTmp;
                        bsum = bsumTmp + binTmp;
                        stackPointer++;
                        stackPointer %= div;
                        // After the pointer moves, this slot is the new centre pixel. It moves
                        // from the in-sum to the out-sum.
                        int[] sirNext = stack[stackPointer % div];
                        int sr = sirNext[0];
                        routsum = routTmp + sr;
                        int sg = sirNext[1];
                        goutsum = goutTmp + sg;
                        int sb = sirNext[2];
                        boutsum = boutTmp + sb;
                        rinsum = rinTmp - sr;
                        ginsum = ginTmp - sg;
                        binsum = binTmp - sb;
                        yi++;
                    }
                    yw += w;
                }
                // This is the vertical pass. It reads the row-blurred channels and writes the
                // final RGB back into pix.
                for (int x = 0; x < w; x++) {
                    int i = -radius;
                    int rsum = 0;
                    int bsum = 0;
                    int routsum = 0;
                    int boutsum = 0;
                    int rinsum = 0;
                    int ginsum = 0;
                    int binsum = 0;
                    // yp starts at -r*w, and Math.max(0, yp) maps rows above the top onto row 0.
                    int yp = i * w;
                    int goutsum = 0;
                    int gsum = 0;
                    for (; i <= radius; i++) {
                        int index = Math.max(0, yp) + x;
                        int[] sir = stack[i + radius];
                        sir[0] = red[index];
                        sir[1] = green[index];
                        sir[2] = blue[index];
                        int rbs = radiusPlusOne - Math.abs(i);
                        rsum = red[index] * rbs + rsum;
                        gsum = green[index] * rbs + gsum;
                        bsum = blue[index] * rbs + bsum;
                        if (i > 0) {
                            rinsum += sir[0];
                            ginsum += sir[1];
                            binsum += sir[2];
                        } else {
                            routsum += sir[0];
                            goutsum += sir[1];
                            boutsum += sir[2];
                        }
                        // yp stops advancing once i reaches hm, so rows below the bottom reuse row
                        // hm.
                        if (i < hm) {
                            yp += w;
                        }
                    }
                    int pos = x;
                    int stackPointer = radius;
                    for (int y = 0; y < h; y++) {
                        // The mask keeps the original alpha byte of each pixel and replaces only
                        // its RGB with the averaged values.
                        pix[pos] = pix[pos] & ~0xffffff | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];
                        int rsumTmp = rsum - routsum;
                        int gsumTmp = gsum - goutsum;
                        int bsumTmp = bsum - boutsum;
                        int[] sir = stack[(stackPointer - radius + div) % div];
                        int routTmp = routsum - sir[0];
                        int goutTmp = goutsum - sir[1];
                        int boutTmp = boutsum - sir[2];
                        if (x == 0) {
                            // vmin is reused here to hold row offsets clamped to hm, filled during
                            // column 0. Its length of max(w, h) fits both passes.
                            vmin[y] = Math.min(y + radiusPlusOne, hm) * w;
                        }
                        int p = vmin[y] + x;
                        int pr = sir[0] = red[p];
                        int pg = sir[1] = green[p];
                        int pb = sir[2] = blue[p];
                        int rinTmp = rinsum + pr;
                        int ginTmp = ginsum + pg;
                        int binTmp = binsum + pb;
                        rsum = rsumTmp + rinTmp;
                        gsum = gsumTmp + ginTmp;
                        bsum = bsumTmp + binTmp;
                        stackPointer++;
                        stackPointer %= div;
                        int[] sirNext = stack[stackPointer];
                        int sr = sirNext[0];
                        routsum = routTmp + sr;
                        int sg = sirNext[1];
                        goutsum = goutTmp + sg;
                        int sb = sirNext[2];
                        boutsum = boutTmp + sb;
                        rinsum = rinTmp - sr;
                        ginsum = ginTmp - sg;
                        binsum = binTmp - sb;
                        pos += w;
                    }
                }
                bitmap.setPixels(pix, 0, w, 0, 0, w, h);
            }
        }
        // When equals matches the source, the input resource is returned unchanged. Otherwise the
        // new bitmap is wrapped with the pool so Glide can recycle it.
        return toTransform.equals(bitmap) ? resource : BitmapResource.obtain(bitmap, pool);
    }
}
