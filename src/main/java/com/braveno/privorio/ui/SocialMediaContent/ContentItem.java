package com.braveno.privorio.ui.SocialMediaContent;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One piece of marketing content (image, video, audio or document). Serializable, since it travels
 * to the detail screen as an intent extra.
 */
public class ContentItem implements Serializable {

    private String title;
    private String caption;
    private String remark;
    private String tag;
    private String department;
    private String thumbnail;
    private String content_type;
    private String file_path;
    private String file_size;
    private String created_at;

    @SerializedName("created_by")
    private CreatedBy createdBy;

    public String getTitle() { return title; }

    public String getCaption() { return caption; }

    public String getRemark() { return remark; }

    public String getTag() { return tag; }

    public String getDepartment() { return department; }

    public String getThumbnail() { return thumbnail; }

    public String getContent_type() { return content_type; }

    public String getFile_path() { return file_path; }

    public String getFile_size() { return file_size; }

    public String getCreated_at() { return created_at; }

    public CreatedBy getCreatedBy() { return createdBy; }

    /** The user who posted the content. */
    public static class CreatedBy implements Serializable {
        private String name;

        public String getName() { return name; }
    }
}
