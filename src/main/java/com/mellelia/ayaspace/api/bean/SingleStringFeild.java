package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/** The order count (orderCountApi): SpacePresenter shows count as the badge of the space tab. */
public class SingleStringFeild implements Serializable {
    public String count;
}
