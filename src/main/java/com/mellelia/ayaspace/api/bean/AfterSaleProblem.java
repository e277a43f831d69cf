package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/** An after-sale question and its answer (get-problem), listed by AfterSaleServiceActivity. */
public class AfterSaleProblem implements Serializable {
    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
