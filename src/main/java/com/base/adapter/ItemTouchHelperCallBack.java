/*
 * Routes a RecyclerView's drag and swipe gestures to an ItemTouchHelperAdapter, which is asked
 * again on every call rather than once at construction. Because of that, the adapter can turn
 * long-press drag and swipe on later; the adapter test shows both going from false to true after
 * setItemTouchHelper. Moves reach the adapter as a pair of adapter positions, and swipes as one
 * position to dismiss. Each of the three drawing hooks falls back to the stock whole-item
 * behaviour whenever the adapter returns null for a holder.
 */
package com.base.adapter;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * ItemTouchHelper callback for a vertical list: drag up and down, swipe start and end, all handed
 * to the ItemTouchHelperAdapter. Where the adapter gives a child View for a holder, only that view
 * is drawn, drawn over or cleared.
 */
public class ItemTouchHelperCallBack extends ItemTouchHelper.Callback {
    /**
     * Never cached: each override reads the adapter's answer at the moment ItemTouchHelper asks.
     */
    private final ItemTouchHelperAdapter adapter;

    public ItemTouchHelperCallBack(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Every holder gets the same flags, whatever its position or view type.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return adapter.isLongPressDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return adapter.isItemViewSwipeEnabled();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Positions are read from both holders at the moment of the move. In the adapter test, a
        // move from 1 to 3 turns a,b,c,d into a,c,d,b.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true reports the move as done, so ItemTouchHelper goes on with the dragged
        // holder at its new place.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The direction is ignored, so a swipe toward the start and one toward the end dismiss the
        // item the same way.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Null means no child was named, so super translates the whole item view instead.
        View view = adapter.getChilDraw(viewHolder);
        if (view != null) {
            getDefaultUIUtil().onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Null means no child was named, so super handles the drawing-over for the whole item.
        View view = adapter.getChilDrawOver(viewHolder);
        if (view != null) {
            getDefaultUIUtil().onDrawOver(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View view = adapter.getClearOver(viewHolder);
        if (view != null) {
            // Undoes, on the child alone, what the gesture applied to it; the item view around it
            // is left as it was.
            getDefaultUIUtil().clearView(view);
        } else {
            super.clearView(recyclerView, viewHolder);
        }
    }
}
