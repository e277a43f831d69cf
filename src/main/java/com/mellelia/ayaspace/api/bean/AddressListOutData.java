/*
 * Holds a serializable list of Address entries together with a boolean result flag.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressListOutData implements Serializable{
        public ArrayList<Address> info;
        public boolean res;
}
