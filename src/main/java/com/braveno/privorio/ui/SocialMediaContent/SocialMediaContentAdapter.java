/*
 * Binds each ContentItem of a list it shares with the caller to a grid cell showing title, tag,
 * department, a shortened date, file size, a type badge and a thumbnail loaded with Glide, and
 * reports taps on a cell through OnItemClickListener. The list is held by reference, so the caller
 * changes it in place and calls a notify method, while getItemCount and onBindViewHolder read it
 * directly.
 */
package com.braveno.privorio.ui.SocialMediaContent;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braveno.privorio.R;

import java.util.List;

public class SocialMediaContentAdapter extends RecyclerView.Adapter<SocialMediaContentAdapter.ViewHolder> {
    private List<ContentItem> contentList;
    private Activity activity;
    private OnItemClickListener listener;
    
    /**
     * Receives the bound item when its cell is tapped; when the listener is null, taps do nothing.
     */
    public interface OnItemClickListener {
        void onItemClick(ContentItem item);
    }
    
    public SocialMediaContentAdapter(List<ContentItem> contentList, Activity activity, OnItemClickListener listener) {
        this.contentList = contentList;
        this.activity = activity;
        this.listener = listener;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.social_content_item, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every text field is set on each bind, with missing values shown as empty strings, so a
        // recycled cell never keeps the previous item's text.
        ContentItem item = contentList.get(position);
        
        // Set title, tag and department
        holder.tvTitle.setText(item.getTitle() != null ? item.getTitle() : "");
        holder.tvTag.setText(item.getTag() != null ? item.getTag() : "");
        holder.tvDepartment.setText(item.getDepartment() != null ? item.getDepartment() : "");
        
        // Set date and file size
        String date = item.getCreated_at();
        if (date != null && date.contains(" ")) {
            // Keep the first two space-separated parts (date and time)
            String[] parts = date.split(" ");
            // A date ending in a space splits into one part, since split drops trailing empty
            // strings, and is shown unchanged. Example: "A B C" is shown as "A B".
            if (parts.length >= 2) {
                String formattedDate = parts[0];
                String formattedTime = parts[1];
                holder.tvDate.setText(formattedDate + " " + formattedTime);
            } else {
                holder.tvDate.setText(date);
            }
        } else {
            holder.tvDate.setText(date != null ? date : "");
        }
        // The stored value is shown as given with " MB" appended; no unit conversion happens.
        holder.tvFileSize.setText(item.getFile_size() != null ? item.getFile_size() + " MB" : "");
        
        // Set content type badge (IMAGE, VIDEO, AUDIO, PDF)
        String contentType = item.getContent_type() != null ? item.getContent_type().toUpperCase() : "";
        // Because of the uppercase step above, "document" in any case shows as PDF.
        if (contentType.equals("DOCUMENT")) {
            contentType = "PDF"; // Show PDF instead of DOCUMENT
        }
        holder.tvContentType.setText(contentType);
        
        // Load thumbnail or file preview
        String thumbnailUrl = item.getThumbnail();
        String imageUrl = item.getFile_path();
        
        // Try to load thumbnail first, then file path
        String loadUrl = (thumbnailUrl != null && !thumbnailUrl.isEmpty()) ? thumbnailUrl : imageUrl;
        
        if (loadUrl != null && !loadUrl.isEmpty()) {
            // A recycled row may still have the icon's CENTER from an item without a URL.
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(activity)
                    .load(loadUrl)
                    .placeholder(R.drawable.ic_baseline_image_24)
                    .error(R.drawable.ic_baseline_image_24)
                    .into(holder.thumbnail);
        } else {
            // No URL available, show default icon
            holder.thumbnail.setImageResource(R.drawable.ic_baseline_image_24);
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER);
        }
        
        // Set click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return contentList.size();
    }
    
    /**
     * Looks up the cell's child views once per inflated cell so each bind does not search for them
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView tvTitle, tvTag, tvDepartment, tvDate, tvFileSize, tvContentType;
        
        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTag = itemView.findViewById(R.id.tvTag);
            tvDepartment = itemView.findViewById(R.id.tvDepartment);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvFileSize = itemView.findViewById(R.id.tvFileSize);
            tvContentType = itemView.findViewById(R.id.tvContentType);
        }
    }
}
