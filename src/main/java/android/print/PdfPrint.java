/*
 * Drives a PrintDocumentAdapter through its start, layout, write and finish steps by hand to
 * produce one PDF file, and reports the outcome through CallbackPrint. print calls onStart and
 * then onLayout. The output file is created and opened, and onWrite is called for all pages, only
 * once layout has finished. Every ending path shown calls onFinish on the adapter before the
 * caller's callback runs. Cancelling either step is reported as a failure with a fixed message.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Writes the pages of a PrintDocumentAdapter (e.g. a WebView's) straight to a PDF file, without
 * the system print dialog. It sits in android.print to construct the adapter's result callbacks.
 */
public class PdfPrint {

    public interface CallbackPrint {
        void onSuccess(String path);

        void onFailure(Exception e);
    }

    /**
     * Layout attributes handed to onLayout; the same ones are used for every print call.
     */
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    public void print(final PrintDocumentAdapter printAdapter, final File path, final String fileName, final CallbackPrint callback) {
        printAdapter.onStart();
        // The old attributes are null, as on a first layout, and no cancellation signal or extras
        // are passed.
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final File output = new File(path, fileName);
                final ParcelFileDescriptor fd;
                try {
                    // createNewFile returns false without error when the file exists;
                    // MODE_TRUNCATE then empties it, so an earlier PDF of the same name is
                    // overwritten, not appended to.
                    output.createNewFile();
                    fd = ParcelFileDescriptor.open(output, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
                } catch (IOException e) {
                    printAdapter.onFinish();
                    callback.onFailure(e);
                    return;
                }
                // All pages are requested into the open descriptor. The CancellationSignal is new
                // and is never cancelled here.
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        // The descriptor is closed before onFinish and the callback, so the file
                        // is complete when its path is reported.
                        close(fd);
                        printAdapter.onFinish();
                        // An empty page array means the adapter wrote nothing, and that is
                        // reported as a failure even though the write itself finished.
                        if (pages.length > 0) {
                            callback.onSuccess(output.getAbsolutePath());
                        } else {
                            callback.onFailure(new Exception("No pages were written"));
                        }
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        close(fd);
                        printAdapter.onFinish();
                        callback.onFailure(new Exception(String.valueOf(error)));
                    }

                    @Override
                    public void onWriteCancelled() {
                        // Cancellation reuses the failure path, so the descriptor is still closed
                        // and onFinish still called.
                        onWriteFailed("Writing was cancelled");
                    }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                printAdapter.onFinish();
                callback.onFailure(new Exception(String.valueOf(error)));
            }

            @Override
            public void onLayoutCancelled() {
                onLayoutFailed("Layout was cancelled");
            }
        }, null);
    }

    /**
     * Close errors are swallowed because the outcome is already decided and the callback must
     * still run.
     */
    private static void close(ParcelFileDescriptor fd) {
        try {
            fd.close();
        } catch (IOException ignored) {
        }
    }
}
