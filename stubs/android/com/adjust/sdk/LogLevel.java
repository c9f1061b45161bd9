// Stand-in for com.adjust.sdk.LogLevel (Adjust SDK), which no reachable registry serves.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
