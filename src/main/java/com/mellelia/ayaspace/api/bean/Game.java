/*
 * Empty Serializable type with no fields or methods, so instances carry no state.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/**
 * With only String, int and boolean fields, the whole object can be serialized as it stands.
 */
public class Game implements Serializable {
}
