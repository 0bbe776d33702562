// Stand-in for pdfium-android's document handle (com.shockwave.pdfium), whose native engine cannot load on the
// JVM: the pages read from a PDF's page tree, each as its MediaBox in points.
package com.shockwave.pdfium;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    /** Each page's MediaBox: x0, y0, x1, y1 in points. */
    final List<float[]> pages = new ArrayList<>();

    PdfDocument() {
    }

    /**
     * No members in this stub, unlike pdfium-android's Meta, which has getters for the title,
     * author and other info.
     */
    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
