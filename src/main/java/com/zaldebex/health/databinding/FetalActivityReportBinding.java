/*
 * Holds the report screen's PDFView as its only view field, and passes 0 observed fields to the
 * superclass.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class FetalActivityReportBinding extends ViewDataBinding {

    @NonNull
    public final PDFView pdfView;

    public FetalActivityReportBinding(Object _bindingComponent, View _root
        , PDFView pdfView
    ) {
        super(_bindingComponent, _root, 0);
        this.pdfView = pdfView;
    }
}
