package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

/**
 * Reply payload of a KYC image upload. Nothing in the app reads its content.
 */
public class ImageDataObject implements Serializable {
}
