/*
 * STAND-IN for the device's print service, as a Robolectric shadow of PrintManager: print() lays
 * out and writes the document that the app hands over, the way a print spooler does, into
 * target/print-spool.pdf, and keeps the job's name and bytes for whoever looks.
 */
package com.weltenix.dispatch.host;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.nio.file.Files;

@Implements(PrintManager.class)
public class PrintSpoolerStandIn {
    public static String lastJobName;
    public static byte[] lastDocument;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) throws Exception {
        File spool = new File("target/print-spool.pdf");
        documentAdapter.onStart();
        documentAdapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
            }
        }, null);
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(spool,
                ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE)) {
            documentAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                @Override
                public void onWriteFinished(PageRange[] pages) {
                }
            });
        }
        documentAdapter.onFinish();
        lastJobName = printJobName;
        lastDocument = Files.readAllBytes(spool.toPath());
        return null;
    }

    @Resetter
    public static void reset() {
        lastJobName = null;
        lastDocument = null;
    }
}
