// Stand-in for RecyclerView's Adapter, which is not served here: it runs the adapter's holder
// calls from a platform BaseAdapter, so that a ListView hosts it.
package app.contactform;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class RecyclerAdapterBase extends BaseAdapter {
    private boolean hasStableIds;

    public abstract RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerHolder holder, int position);

    public abstract int getItemCount();

    public void onViewRecycled(RecyclerHolder holder) {}

    public void setHasStableIds(boolean hasStableIds) {
        this.hasStableIds = hasStableIds;
    }

    @Override
    public boolean hasStableIds() {
        return hasStableIds;
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    // View types of both adapters run from 0 to 13.
    @Override
    public int getViewTypeCount() {
        return 14;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecyclerHolder holder;
        if (convertView == null) {
            holder = onCreateViewHolder(parent, getItemViewType(position));
            holder.itemView.setTag(holder);
        } else {
            holder = (RecyclerHolder) convertView.getTag();
            onViewRecycled(holder);
        }
        onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
