/*
 * Read-only view of one event record with code, description, name, type and source code. There are
 * no setters, so the private fields stay null unless deserialization fills them.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class Events implements Serializable
{
    public String getEventCode() {
        return eventCode;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventType() {
        return eventType;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    private String eventCode;
    private String eventDesc;
    private String eventName;
    private String eventType;
    private String sourceCode;
}
