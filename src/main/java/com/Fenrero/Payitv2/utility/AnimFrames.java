package com.Fenrero.Payitv2.utility;

import android.view.View;

/**
 * Home-screen strip animations: a strip fades out and is then hidden together with its close
 * button. The strip's alpha is restored so it shows normally when made visible again.
 */
public class AnimFrames {

    private static final AnimFrames animFrames = new AnimFrames();

    private AnimFrames() {
    }

    public static AnimFrames GetAnimFrames() {
        return animFrames;
    }

    public void closeMyPayment(View section, View closeButton) {
        close(section, closeButton);
    }

    public void closePromo(View section, View closeButton) {
        close(section, closeButton);
    }

    private void close(final View section, final View closeButton) {
        closeButton.setEnabled(false);
        section.animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                section.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                closeButton.setEnabled(true);
                section.setAlpha(1f);
            }
        }).start();
    }
}
