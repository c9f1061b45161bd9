// Stands in for the device camera and zbar's native decoder behind ZBarScannerView: no native libraries,
// no preview; a preview frame holds the text of the code in front of the camera, which reaches the
// view's result handler as zbar's Result, on the main thread as the real view delivers it.
package com.Fenrero.Payitv2.wallet;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

@Implements(ZBarScannerView.class)
public class ShadowZBarScannerView extends ShadowViewGroup {
    @RealObject
    ZBarScannerView real;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public void setupScanner() {
    }

    @Implementation
    public void onPreviewFrame(byte[] frame, Camera camera) {
        ZBarScannerView.ResultHandler handler = ReflectionHelpers.getField(real, "mResultHandler");
        if (handler == null) return;
        ReflectionHelpers.setField(real, "mResultHandler", null);
        Result result = new Result();
        result.setContents(new String(frame, StandardCharsets.UTF_8));
        new Handler(Looper.getMainLooper()).post(() -> handler.handleResult(result));
    }
}
