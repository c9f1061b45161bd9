// Stand-in for com.adjust.sdk.AdjustSessionFailure (Adjust SDK), which no reachable registry serves: the type its
// listener receives (the stand-in reaches no server, so none is ever made).
package com.adjust.sdk;

public class AdjustSessionFailure {
}
