/*
 * Write-only input naming a deep link by its linkCode and linkType strings, both null until set.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class DeepLinkInfoInput implements Serializable {
    private String linkCode,linkType;

    public void setLinkCode(String linkCode) {
        this.linkCode = linkCode;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }
}
