/*
 * Callbacks an adapter provides for drag and swipe handling: whether each gesture is enabled, how
 * a move or dismissal updates the data, and views for each holder.
 */
package com.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public  interface ItemTouchHelperAdapter {
     View getChilDraw(RecyclerView.ViewHolder viewHolder);
     View getChilDrawOver(RecyclerView.ViewHolder viewHolder);
     View getClearOver(RecyclerView.ViewHolder viewHolder);
     void onItemDismiss(int position);

     boolean isItemViewSwipeEnabled();

     void onItemMove(int fromPosition, int toPosition);
     boolean isLongPressDragEnabled();
}
