package com.braveno.privorio.ui.SocialMediaContent;

import java.util.List;

/**
 * One page of the content list; total is the number of items across all pages.
 */
public class ResponseContent {

    private boolean status;
    private int total;
    private List<ContentItem> data;

    public boolean isStatus() { return status; }

    public int getTotal() { return total; }

    public List<ContentItem> getData() { return data; }
}
