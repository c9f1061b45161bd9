/*
 * Exposes a list of service parameter info entries both as a public field and through a getter;
 * the list is null until assigned.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.response.GetServiceParamsInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class ListServiceInfo implements Serializable
{
    /**
     * Returns the field directly, so callers share the same list instance.
     */
    public ArrayList<GetServiceParamsInfo> getServiceParams()
    {
        return serviceParams;
    }

    public ArrayList<GetServiceParamsInfo> serviceParams;
}
