// Stand-in for pdfium-android's PdfiumCore (com.shockwave.pdfium), the PDF engine under the pdf viewer, whose
// native library cannot load on the JVM. A plain engine: it checks the PDF header, reads the page tree's pages
// and their MediaBox (inherited from the /Pages node when a page has none) from the uncompressed objects, so
// the viewer lays the pages out, and renders every page as a blank white sheet. No text, links or outline.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern OBJECT = Pattern.compile("\\d+\\s+\\d+\\s+obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The password is ignored here, while pdfium-android hands it to the native engine to open
     * encrypted files; page objects inside compressed object streams are never found, so a file
     * whose pages are all compressed throws IOException.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        // Latin-1 keeps one char per byte, so the structure reads the same whatever the streams hold.
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("File not in PDF format or corrupted.");
        PdfDocument doc = new PdfDocument();
        float[] inherited = {0, 0, 612, 792};
        Matcher o = OBJECT.matcher(text);
        while (o.find()) {
            String body = o.group(1);
            if (PAGES.matcher(body).find()) {
                float[] box = mediaBox(body);
                if (box != null) inherited = box;
            }
        }
        o.reset();
        while (o.find()) {
            String body = o.group(1);
            if (PAGE.matcher(body).find()) {
                float[] box = mediaBox(body);
                doc.pages.add(box != null ? box : inherited);
            }
        }
        if (doc.pages.isEmpty()) throw new IOException("File not in PDF format or corrupted.");
        return doc;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return newDocument(out.toByteArray(), password);
        }
    }

    private static float[] mediaBox(String body) {
        Matcher m = MEDIA_BOX.matcher(body);
        if (!m.find()) return null;
        return new float[]{Float.parseFloat(m.group(1)), Float.parseFloat(m.group(2)),
                Float.parseFloat(m.group(3)), Float.parseFloat(m.group(4))};
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pages.size();
    }

    /**
     * Returns the page index itself, where pdfium-android returns a native page pointer.
     */
    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density (a point is 1/72 inch). */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] b = doc.pages.get(index);
        return new Size(Math.round(Math.abs(b[2] - b[0]) * mCurrentDpi / 72f), Math.round(Math.abs(b[3] - b[1]) * mCurrentDpi / 72f));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(startX, startY, startX + drawSizeX, startY + drawSizeY);
        canvas.drawColor(Color.WHITE);
    }

    /** Page coordinates (points, origin bottom left) to the drawn page's pixels. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float[] b = doc.pages.get(pageIndex);
        float w = b[2] - b[0], h = b[3] - b[1];
        return new RectF(startX + (coords.left - b[0]) / w * sizeX, startY + (b[3] - coords.top) / h * sizeY,
                startX + (coords.right - b[0]) / w * sizeX, startY + (b[3] - coords.bottom) / h * sizeY);
    }

    /**
     * Always an empty Meta, while pdfium-android fills in the document's title, author and other
     * info.
     */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    /**
     * Always empty here; pdfium-android returns the document outline as bookmarks.
     */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    /**
     * Always empty here; pdfium-android returns the page's link annotations.
     */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    public void closeDocument(PdfDocument doc) {
        doc.pages.clear();
    }
}
