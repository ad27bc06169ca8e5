/*
 * Runs BaseAdapter inside a RecyclerView that is measured and laid out by hand in a 480x800 box,
 * so real holders are created and bound without a window. The tests cover row binding with
 * positions, the index bounds of the data methods, drag and swipe through ItemTouchHelperCallBack,
 * and the rule that only one expandable row is open at a time. Each test starts from a fresh
 * four-item list. After data changes, layout must run again before holder or text looks a row up.
 */
package com.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import com.base.view.ExpandableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    static class Adapter extends BaseAdapter<Adapter.Holder, String> {
        /**
         * Each holder's isSaveExpan reads this; the test rebinds after setting it.
         */
        boolean saveExpan;

        Adapter(List<String> listData) {
            super(listData);
        }

        @Override
        protected int getItemLayout() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected Holder onCreatView(View view) {
            return new Holder(view);
        }

        class Holder extends BaseHolder {
            final ExpandableLayout expandable;

            Holder(View itemView) {
                super(itemView);
                // Made per holder and never added to the row's view tree; the tests read only its
                // expanded state and visibility.
                expandable = new ExpandableLayout(itemView.getContext());
            }

            @Override
            protected void bindData(int position) {
                ((TextView) root).setText(getData(position) + "@" + getCurentPosition());
                // Hands this holder's expandable to the base holder; the third test shows
                // onExpanView then opening and closing it.
                setViewExpan(expandable);
            }

            @Override
            protected boolean isSaveExpan() {
                return saveExpan;
            }
        }
    }

    private RecyclerView recyclerView;
    private Adapter adapter;

    @Before
    public void showList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(new ArrayList<>(Arrays.asList("a", "b", "c", "d")));
        recyclerView.setAdapter(adapter);
        // Without a measure and layout pass no holders exist, and findViewHolderForAdapterPosition
        // would return null.
        layout();
    }

    private void layout() {
        // The 800-pixel height leaves room for every row of these short lists, so each position
        // has a bound holder.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
    }

    private Adapter.Holder holder(int position) {
        // Gives null for a position that has no laid-out holder.
        return (Adapter.Holder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    private String text(int position) {
        return ((TextView) holder(position).root).getText().toString();
    }

    @Test
    public void rowsAreBoundWithTheirPositionsAndDataChanges() {
        // Text is data@position, so a@0 shows that the first bind saw position 0.
        assertEquals("a@0", text(0));
        assertEquals("d@3", text(3));

        adapter.addData(1, "x");
        // An index past the end appends: 9 on a five-item list puts y last, giving six items.
        adapter.addData(9, "y");
        assertEquals(Arrays.asList("a", "x", "b", "c", "d", "y"), adapter.getListData());
        // Index 6 on six items and -1 change nothing, as the list below proves; only index 0
        // removes a.
        adapter.removeData(6);
        adapter.removeData(-1);
        adapter.removeData(0);
        // x,b,c,d,y with 0 moved to 2 becomes b,c,x,d,y, and changeData then replaces b with z.
        adapter.moveData(0, 2);
        adapter.changeData(0, "z");
        assertEquals(Arrays.asList("z", "c", "x", "d", "y"), adapter.getListData());
        layout();
        // After rebinding, x reads x@2, so a moved row shows its new position.
        assertEquals("x@2", text(2));

        // A null list is taken as empty rather than throwing.
        adapter.setListData(null);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void dragReordersAndSwipeRemovesOnceTheHelperIsSet() {
        ItemTouchHelperCallBack callBack = new ItemTouchHelperCallBack(adapter);
        // Before the helper is set, the adapter reports both gestures off, and the callback only
        // passes that answer along.
        assertFalse(callBack.isLongPressDragEnabled());
        assertFalse(callBack.isItemViewSwipeEnabled());

        // Attaching the helper to this RecyclerView is what turns both gestures on in the adapter.
        adapter.setItemTouchHelper(recyclerView);
        assertTrue(callBack.isLongPressDragEnabled());
        assertTrue(callBack.isItemViewSwipeEnabled());
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END), callBack.getMovementFlags(recyclerView, holder(0)));

        assertTrue(callBack.onMove(recyclerView, holder(1), holder(3)));
        assertEquals(Arrays.asList("a", "c", "d", "b"), adapter.getListData());
        // Removes a, the row at position 0, leaving c,d,b.
        callBack.onSwiped(holder(0), ItemTouchHelper.END);
        assertEquals(Arrays.asList("c", "d", "b"), adapter.getListData());
    }

    @Test
    public void oneRowOpenAtATimeAndKeptOnRebind() {
        // The rebind that follows applies the new setting to rows that are already bound.
        adapter.saveExpan = true;
        adapter.notifyDataSetChanged();
        layout();

        holder(0).onExpanView();
        assertTrue(holder(0).expandable.isExpanded());
        // Opening row 1 closes row 0 at once, even though row 0's animation is still running.
        holder(1).onExpanView();
        assertTrue(holder(1).expandable.isExpanded());
        assertFalse(holder(0).expandable.isExpanded());
        // Advancing the main looper one second lets both animations finish; the view is GONE only
        // at an expansion of exactly 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, holder(1).expandable.getVisibility());
        assertEquals(View.GONE, holder(0).expandable.getVisibility());

        // Rebinding keeps row 1 open and the others closed, because saveExpan is on.
        adapter.notifyDataSetChanged();
        layout();
        assertTrue(holder(1).expandable.isExpanded());
        assertFalse(holder(0).expandable.isExpanded());
        assertFalse(holder(2).expandable.isExpanded());

        // Calling onExpanView on the row that is already open closes it.
        holder(1).onExpanView();
        assertFalse(holder(1).expandable.isExpanded());
    }
}
