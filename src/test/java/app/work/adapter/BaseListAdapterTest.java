/*
 * Exercises BaseListAdapter through two real subclasses, binding single positions by hand with
 * createViewHolder and bindViewHolder instead of laying out a list. The first test pages data
 * through bindPageData: page 1 replaces the rows, a later page appends, the footer keeps loading
 * after the 20-row page and shows its end row after the 5-row page, and an empty page 1 shows the
 * empty view. The second test sets the header, footer and load state directly and checks that data
 * item i sits at row i + 1, with the footer after the last item.
 */
package app.work.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.PageData;
import com.norvetra.worker.lib.coremodel.data.bean.TaskSettlementDetailData;
import com.norvetra.worker.module.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.business.adapter.AttendanceDateAdapter;
import app.business.adapter.TaskWaitSettlementAdapter;
import app.business.evaluation.holder.TaskWaitSettlementHeaderHolder;
import app.holder.FooterHolder;

/**
 * BaseListAdapter through adapters of the app: paging with bindPageData, the footer row's load
 * states, and the header row that shifts the data by one.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {

    /**
     * The application is the context; the FrameLayout only serves as the parent handed to
     * onCreateViewHolder when rows are inflated.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    /**
     * Builds count date strings numbered from `from` and sets size to count; for example page(21,
     * 5) holds days 21 to 25.
     */
    private static PageData<String> page(int from, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add("2026.01." + (from + i));
        }
        PageData<String> data = new PageData<>();
        data.list = list;
        data.size = count;
        return data;
    }

    /**
     * Binds one position the way RecyclerView would, picking the holder by view type, so header,
     * data and footer rows each get their own holder class.
     */
    private RecyclerView.ViewHolder bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void firstPageReplacesNextPageAppendsAndFooterFollowsLoadState() {
        AttendanceDateAdapter adapter = new AttendanceDateAdapter(context, null);
        TextView empty = new TextView(context);

        adapter.bindPageData(page(1, 20), empty, null, 1);
        // 20 rows and the footer; a full page means more may follow, so the footer shows loading.
        assertEquals(21, adapter.getItemCount());
        assertEquals(View.GONE, empty.getVisibility());
        // Position 20 lies past the 20 data rows (0 to 19), so it binds the footer.
        FooterHolder footer = (FooterHolder) bind(adapter, 20);
        assertEquals(View.VISIBLE, footer.getProgressBar().getVisibility());
        assertEquals(View.GONE, footer.getEndLayout().getVisibility());

        adapter.bindPageData(page(21, 5), empty, null, 2);
        // Page 2 appends: 20 + 5 rows plus the footer make 26.
        assertEquals(26, adapter.getItemCount());
        assertEquals("2026.01.1", text(bind(adapter, 0), R.id.mTvDate));
        assertEquals("2026.01.25", text(bind(adapter, 24), R.id.mTvDate));
        // A short page is the last: the footer turns to its end row.
        footer = (FooterHolder) bind(adapter, 25);
        assertEquals(View.GONE, footer.getProgressBar().getVisibility());
        assertEquals(View.VISIBLE, footer.getEndLayout().getVisibility());

        // Page 1 again (a refresh) replaces everything.
        adapter.showData(page(7, 3), empty, null, 1);
        // 3 rows plus the footer: showData with page 1 is expected to replace the rows just as
        // bindPageData does.
        assertEquals(4, adapter.getItemCount());
        assertEquals("2026.01.7", adapter.getItem(0));

        // An empty first page shows the empty view and drops rows and footer.
        adapter.bindPageData(page(1, 0), empty, null, 1);
        // With no rows the footer goes too, so the count is 0, not 1.
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    private static TaskSettlementDetailData task(String title) {
        TaskSettlementDetailData task = new TaskSettlementDetailData();
        task.setTitle(title);
        return task;
    }

    @Test
    public void headerRowComesFirstItemsShiftByOneAndFooterLast() {
        TaskWaitSettlementAdapter adapter = new TaskWaitSettlementAdapter(context, null);
        // Flags and load state are set directly rather than through bindPageData, giving header +
        // 2 items + footer = 4 rows.
        adapter.setHasHeader(true);
        adapter.setHasFooter(true);
        adapter.setLoadState(BaseListAdapter.STATE_IDLE);
        adapter.addItem(task("Survey"));
        adapter.addItem(task("Photos"));

        assertEquals(4, adapter.getItemCount());
        // Row 0 is the header and row 3 the footer, since 1 header + 2 items fill rows 0 to 2.
        assertEquals(adapter.headerType, adapter.getItemViewType(0));
        assertEquals(adapter.itemType, adapter.getItemViewType(1));
        assertEquals(adapter.footerType, adapter.getItemViewType(3));
        RecyclerView.ViewHolder header = bind(adapter, 0);
        assertTrue(header instanceof TaskWaitSettlementHeaderHolder);
        // The tip is empty because nothing in this test sets it.
        assertEquals("", text(header, R.id.mTvTip));
        // Row 1 shows item 0 and row 2 item 1.
        assertEquals("Survey", text(bind(adapter, 1), R.id.mTvTitle));
        assertEquals("Photos", text(bind(adapter, 2), R.id.mTvTitle));
        // Idle hides the whole footer.
        FooterHolder footer = (FooterHolder) bind(adapter, 3);
        assertEquals(View.GONE, footer.getProgressBar().getVisibility());
        assertEquals(View.GONE, footer.getEndLayout().getVisibility());
    }
}
