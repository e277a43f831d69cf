package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/** An overseas product of the product list; nothing in the app reads its fields. */
public class ProductEnBean implements Serializable {
}
