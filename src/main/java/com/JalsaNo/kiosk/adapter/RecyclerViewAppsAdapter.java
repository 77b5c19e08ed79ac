/*
 * Shows app labels and icons in a RecyclerView and reports item taps as positions. Although it
 * extends ListAdapter, item count and binding read the list passed to the constructor. addAll and
 * clear change that list in place and then call notifyDataSetChanged. A tap travels from the item
 * view through DispatchingClickListener to the holder's dispatchItemClick, then to the registered
 * OnItemClickListener.
 */
package com.JalsaNo.kiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.adapter.DispatchingClickListener;
import com.JalsaNo.kiosk.model.App;

import java.util.List;

public class RecyclerViewAppsAdapter extends ListAdapter<App, RecyclerViewAppsAdapter.ViewHolder> {
    /**
     * Items match by exact package name; contents match when package name and label are equal
     * ignoring case, so a label that only changes case is not redrawn.
     */
    public static final DiffUtil.ItemCallback<App> DIFF_CALLBACK = new DiffUtil.ItemCallback<App>() {
        @Override
        public boolean areItemsTheSame(@NonNull App oldItem, @NonNull App newItem) {
            return oldItem.getPackageName().equals(newItem.getPackageName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull App oldItem, @NonNull App newItem) {
            return (oldItem.getPackageName().equalsIgnoreCase(newItem.getPackageName())
                    && oldItem._label.equalsIgnoreCase(newItem._label));
        }
    };


    private List<App> mAppList;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public RecyclerViewAppsAdapter(List<App> appList) {
        super(DIFF_CALLBACK);
        // The caller's list is kept by reference, so changes made to it elsewhere appear after the
        // next notify.
        mAppList = appList;
    }

    public void addAll(List<App> appList) {
        mAppList.addAll(appList);
        notifyDataSetChanged();
    }

    public void clear() {
        mAppList.clear();
        notifyDataSetChanged();
        // The same now-empty list object is also handed to the ListAdapter.
        submitList(mAppList);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mAppList != null ? mAppList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTextView;
        public ImageView appImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTextView = itemView.findViewById(R.id.app_name);
            appImage = itemView.findViewById(R.id.app_image);

            itemView.setOnClickListener(new DispatchingClickListener(12, this, itemView));

        }

        private void handleItemClick(View itemView, View view) {
            if(listener != null) {
                int adapterPosition = getAdapterPosition();
                // A click is dropped when no listener is set or the holder has no adapter
                // position, for example after its item was removed.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(itemView, adapterPosition);
                }
            }
        }

        // Entry point used by the shared click listener to reach the private handler
        public static void dispatchItemClick(ViewHolder holder, View itemView, View view) {
            holder.handleItemClick(itemView, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameTextView.setText(mAppList.get(position)._label);
        holder.appImage.setImageDrawable(mAppList.get(position)._icon);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the view itself.
        View contactView = inflater.inflate(R.layout.item_app, parent, false);
        return new ViewHolder(contactView);
    }
}
