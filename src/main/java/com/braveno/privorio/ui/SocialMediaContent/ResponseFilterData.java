package com.braveno.privorio.ui.SocialMediaContent;

import java.util.List;

/**
 * The tags, departments or products the content list can be filtered by.
 */
public class ResponseFilterData {

    private boolean status;
    private List<FilterItem> data;

    public boolean isStatus() { return status; }

    public List<FilterItem> getData() { return data; }
}
