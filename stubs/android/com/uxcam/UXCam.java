// Stand-in for com.uxcam.UXCam (UXCam session-replay SDK), which no reachable registry serves: keeps the
// configuration it is started with; it records and sends nothing.
package com.uxcam;

import com.uxcam.datamodel.UXConfig;

public final class UXCam {
    private static UXConfig config;

    private UXCam() {}

    public static void startWithConfiguration(UXConfig uxConfig) { config = uxConfig; }
}
