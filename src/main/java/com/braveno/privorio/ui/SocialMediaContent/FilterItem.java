package com.braveno.privorio.ui.SocialMediaContent;

/**
 * One entry of a content filter list (a tag, department or product).
 */
public class FilterItem {

    private String name;

    public String getName() { return name; }
}
