package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/** An after-sale question (get-problem); nothing in the app reads its fields. */
public class AfterSaleProblem implements Serializable {
}
