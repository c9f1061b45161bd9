package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

/**
 * Input of GetRecommendedServiceRequest. Recommended services are fetched with a plain GET, so
 * nothing fills it.
 */
public class GetRecommendedServiceInput implements Serializable {
}
