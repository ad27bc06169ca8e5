/*
 * Provides a RecyclerView adapter over a list of data items, with rows built from one
 * subclass-supplied item layout and holder factory. Each list edit sends the matching notify call
 * and then the onDataChanged hook. Drag and swipe stay off until setItemTouchHelper attaches an
 * ItemTouchHelper whose callback wraps this adapter; moves and dismissals then come back through
 * onItemMove and onItemDismiss. Holders share the adapter-level expand state in positionExpan and
 * expandableLayoutSave, so opening one row can close the row opened before it.
 */
package com.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.base.view.ExpandableLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAdapter<T extends BaseAdapter.BaseHolder, D> extends RecyclerView.Adapter<BaseAdapter.BaseHolder> implements ItemTouchHelperAdapter {
    /**
     * Stays null until setItemTouchHelper runs, which is why startDrag checks it before use.
     */
    protected ItemTouchHelper itemTouchHelper;
    /**
     * Backing list for every row; the constructor and setListData replace null with an empty list,
     * so it is never null, and a non-null list passed in is kept as that same object.
     */
    private List<D> listData;
    /**
     * Position of the row last expanded through onExpanView; NO_POSITION when no row is expanded.
     */
    private int positionExpan = RecyclerView.NO_POSITION;
    /**
     * Layout of the row last opened through onExpanView, kept so that opening another row can
     * collapse it.
     */
    private ExpandableLayout expandableLayoutSave;
    /**
     * Besides holding the view, a non-null value is what turns on long-press drag and swipe.
     */
    private RecyclerView recyclerView;
    private ItemTouchHelperCallBack itemTouch;

    /**
     * Because onDataChanged is called here, a subclass override runs before the subclass
     * constructor body, so it must not depend on subclass fields.
     */
    public BaseAdapter(List<D> listData) {
        if (listData == null) {
            this.listData = new ArrayList<>();
        } else {
            this.listData = listData;
        }
        onDataChanged();
    }

    /**
     * Hook run after each successful change to the list; empty by default.
     */
    protected void onDataChanged() {

    }

    /**
     * A null view is ignored; each non-null call builds a new callback and helper for that view.
     */
    public void setItemTouchHelper(RecyclerView recycleView) {
        if (recycleView != null) {
            this.recyclerView = recycleView;
            itemTouch = new ItemTouchHelperCallBack(this);
            itemTouchHelper = new ItemTouchHelper(itemTouch);
            itemTouchHelper.attachToRecyclerView(recycleView);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return recyclerView != null;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return recyclerView != null;
    }

    protected void startDrag(BaseHolder baseHolder) {
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(baseHolder);
        }
    }

    @Override
    public View getChilDraw(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    @Override
    public View getChilDrawOver(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    @Override
    public View getClearOver(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    /**
     * A swipe dismiss goes through removeData, so an out-of-range position is ignored.
     */
    @Override
    public void onItemDismiss(int position) {
        removeData(position);
    }

    /**
     * Moves the item with adjacent swaps, e.g. from 1 to 4 swaps (1,2), (2,3), (3,4): the item
     * ends at 4 and items 2 to 4 shift up one; positions are not range-checked, so a bad one makes
     * swap throw.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getListData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getListData(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        onDataChanged();
    }

    public List<D> getListData() {
        return listData;
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because the RecyclerView attaches row views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false);
        return onCreatView(view);
    }

    protected D getData(int position) {
        return listData.get(position);
    }

    /**
     * The stored position is what onExpanView compares against positionExpan, so it is set before
     * bindData runs.
     */
    @Override
    public void onBindViewHolder(BaseAdapter.BaseHolder holder, int position) {
        holder.setPosition(position);
        holder.setViewExpan(null);
        holder.bindData(position);
    }

    protected abstract int getItemLayout();

    protected abstract T onCreatView(View view);

    public void setListData(List<D> listData) {
        if (listData == null) {
            this.listData = new ArrayList<>();
        } else {
            this.listData = listData;
        }
        notifyDataSetChanged();
        onDataChanged();
    }

    /**
     * Any position outside 0 to size-1 appends instead, e.g. with 3 items, position 5 or -1
     * inserts at index 3.
     */
    public void addData(int position, D data) {
        if (position >= 0 && position < listData.size()) {
            listData.add(position, data);
            notifyItemInserted(position);
        } else {
            listData.add(data);
            notifyItemInserted(listData.size() - 1);
        }
        onDataChanged();
    }

    /**
     * An invalid position is ignored, with no notify and no onDataChanged call.
     */
    public void removeData(int position) {
        if (position >= 0 && position < listData.size()) {
            listData.remove(position);
            notifyItemRemoved(position);
            onDataChanged();
        }
    }

    /**
     * Removes then reinserts: [A,B,C] with from 0 and to 2 gives [B,C] and then [B,C,A]; to is
     * always a valid insert index because it is below the original size.
     */
    public void moveData(int from, int to) {
        if (from >= 0 && from < listData.size() && to >= 0 && to < listData.size()) {
            D data = listData.get(from);
            listData.remove(from);
            listData.add(to, data);
            notifyItemMoved(from, to);
            onDataChanged();
        }
    }

    /**
     * Replaces the item in place through remove and add, keeping the list size.
     */
    public void changeData(int pos, D data) {
        if (pos >= 0 && pos < listData.size()) {
            listData.remove(pos);
            listData.add(pos, data);
            notifyItemChanged(pos);
            onDataChanged();
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * An inner, non-static class, so every holder reads and writes the same adapter expand state.
     */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        protected View root;
        private int position;
        private ExpandableLayout expandableLayout;

        public BaseHolder(View itemView) {
            super(itemView);
            this.root = itemView;
        }

        protected void toast(String s, boolean timeLong) {
            Toast.makeText(root.getContext(), s, timeLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }

        protected abstract void bindData(int position);

        protected int getCurentPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Called from a subclass bindData with the row's ExpandableLayout. When isSaveExpan is
         * true, the row bound at positionExpan is shown expanded again after recycling, and every
         * other row is collapsed; when it is false, every bound row is collapsed.
         */
        protected void setViewExpan(ExpandableLayout viewExpan) {
            if (viewExpan != null) {
                this.expandableLayout = viewExpan;
                if (isSaveExpan()) {
                    if (position == positionExpan) {
                        expandableLayout.expand(false);
                    } else {
                        expandableLayout.collapse(false);
                    }
                } else {
                    expandableLayout.collapse(false);
                }

            }
        }

        /**
         * Toggles this row. If isClose is true and a different row was open, that row collapses
         * first. Example: row 2 open, tap row 5 gives row 2 collapsed, row 5 expanded,
         * positionExpan 5; tapping row 5 again collapses it and resets the state to NO_POSITION.
         */
        protected void onExpanView() {
            if (expandableLayout != null) {
                if (isClose() && expandableLayoutSave != null) {
                    if (position != positionExpan) {
                        expandableLayoutSave.collapse();
                    }
                }
                if (expandableLayout.isExpanded()) {
                    this.expandableLayout.collapse(true);
                    expandableLayoutSave = null;
                    positionExpan = RecyclerView.NO_POSITION;
                } else {
                    this.expandableLayout.expand(true);
                    expandableLayoutSave = this.expandableLayout;
                    positionExpan = position;
                }
            }

        }

        /**
         * Default false, so rebinding always collapses the row.
         */
        protected boolean isSaveExpan() {
            return false;
        }

        /**
         * Default true, so only one row stays open at a time.
         */
        protected boolean isClose() {
            return true;
        }
    }
}
