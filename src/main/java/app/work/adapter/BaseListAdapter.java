/*
 * Backs a RecyclerView with one list of data rows, optionally framed by a single header row and a
 * single footer row that shows paging state. getItemCount and getItemViewType place the header at
 * position 0, the data rows after it and the footer last. onCreateViewHolder and onBindViewHolder
 * then send each row kind to the abstract or overridable hooks that subclasses fill in.
 * bindPageData and updateItems take loaded results, switch the given loadingView and the list's
 * visibility, set the footer's load state and call notifyDataSetChanged. The lower-level add,
 * insert, remove and clear calls change the list without notifying the RecyclerView.
 */
package app.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.ListData;

import org.jetbrains.annotations.Nullable;

import app.cache.tools.ViewUtils;
import app.holder.FooterHolder;
import app.holder.SimpleClickHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Member Variables
    // View types: header 0 (default), item 1, footer 2
    public int headerType;
    public int itemType;
    public int footerType;
    /**
     * Used by inflateItemView to get a LayoutInflater, and handed on to holders by subclasses
     * through getContext.
     */
    public Context context;
    /**
     * Simple name of the runtime class, so a ComplexAdapter instance holds "ComplexAdapter" rather
     * than "BaseListAdapter".
     */
    public String className;
    /**
     * Holds data rows only; header and footer are counted through headerCount and footerCount, so
     * a data index is the adapter position minus headerCount.
     */
    public ArrayList<T> items;
    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * hasHeader and headerCount, like hasFooter and footerCount, change together only in their
     * setters, and each count is 1 or 0.
     */
    public boolean hasHeader;
    public int headerCount;
    public boolean hasFooter;
    public int footerCount;
    /**
     * One of STATE_LOADING, STATE_IDLE or STATE_NO_MORE; updateFooter reads it each time the
     * footer row is bound.
     */
    public int loadState;

    public static final int getLoadingState() {
        return STATE_LOADING;
    }

    public static final int getNoMoreState() {
        return STATE_NO_MORE;
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it skip the null checks
     * below and do not notify the RecyclerView.
     */
    public final List<T> getItemList() {
        return items;
    }

    public final int getItemType() {
        return itemType;
    }

    public final AdapterView.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Returns the same listener as getItemClickListener.
     */
    public final AdapterView.OnItemClickListener getListener() {
        return itemClickListener;
    }

    public BaseListAdapter(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super();
        this.context = context;
        this.itemClickListener = itemClickListener;
        String className = this.getClass().getSimpleName();
        this.className = className;
        this.items = new ArrayList();
        // headerType keeps its default of 0, so the three view types are 0, 1 and 2 and stay
        // distinct.
        this.itemType = 1;
        this.footerType = 2;
        // Starting idle means a footer turned on before any load state is set shows none of its
        // views.
        this.loadState = STATE_IDLE;
    }

    public final ArrayList<T> getItems() {
        return items;
    }

    public final String getClassName() {
        return className;
    }

    public final View inflateItemView(int layoutId, ViewGroup parent) {
        // attachToRoot is false because the parent only supplies layout parameters; RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return view;
    }

    /**
     * Null items are dropped; none of the add, insert, remove or clear calls notify the
     * RecyclerView, so callers must notify afterwards.
     */
    public final void addItem(T item) {
        if (item != null) {
            items.add(item);
        }
    }

    public final void addAll(List<? extends T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * index must lie in 0..size or ArrayList.add throws IndexOutOfBoundsException; a null item
     * returns before the index is used.
     */
    public final void insertItem(int index, T item) {
        if (item != null) {
            items.add(index, item);
        }

    }

    public final void clear() {
        items.clear();
    }

    public final Context getContext() {
        return context;
    }

    public final int getDataCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public final T getItem(int index) {
        // An out-of-range index falls back to 0, so index 5 in a three-item list returns the first
        // item; an empty list returns null.
        if (index < 0 || index >= items.size()) {
            index = 0;
        }
        if (items == null || items.size() == 0) {
            return null;
        }
        return this.items.get(index);
    }

    @Override
    public int getItemCount() {
        // Three items with header and footer both on give 1 + 3 + 1 = 5 rows.
        return getDataCount() + this.headerCount + this.footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        int type = this.itemType;
        int dataSize = this.getDataCount();
        // With headerCount 1, three items and a footer, position 0 is headerType, positions 1 to 3
        // are itemType and position 4 is footerType; with no footer every position from
        // headerCount on is an item.
        if (headerCount == 0 || position >= headerCount) {
            if (footerCount != 0 && position >= headerCount + dataSize) {
                type = this.footerType;
            }
        } else {
            type = this.headerType;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Looked up before the holder kind is known; for a header holder at position 0 this is the
        // first data item.
        T item = this.getItem(position);
        // Routing goes by holder class rather than by view type, so a FooterHolder never reaches
        // bindItem.
        if (holder instanceof SimpleClickHolder) {
            bindHeader((VH) holder, item, position);
        } else if (holder instanceof FooterHolder) {
            this.updateFooter((FooterHolder) holder);
        } else if (this.hasHeader) {
            // Steps past the header row, so position 2 binds items[1] with index 1.
            int dataPosition = position - 1;
            this.bindItem((VH) holder, this.getItem(dataPosition), dataPosition);
        } else {
            this.bindItem((VH) holder, item, position);
        }
    }
    /**
     * Subclasses bind rows by overriding one of three spellings of each hook: bindItem,
     * bindItemViewHolder or onBindItemViewHolder (and the same for headers); each hands on to the
     * next, so whichever one a subclass overrides is the one that runs.
     */
    public void bindItem(VH holder, T item, int index) {
        bindItemViewHolder(holder, item, index);
    }

    public void bindItemViewHolder(VH holder, T item, int index) {
        onBindItemViewHolder(holder, item, index);
    }

    /**
     * Empty by default, so a subclass that overrides none of the three item hooks binds nothing.
     */
    public void onBindItemViewHolder(VH holder, T item, int index) {
    }

    public void bindHeader(VH holder, T headerData, int index) {
        bindHeaderViewHolder(holder, headerData, index);
    }

    public void bindHeaderViewHolder(VH holder, T headerData, int index) {
        onBindHeaderViewHolder(holder, headerData, index);
    }

    public void onBindHeaderViewHolder(VH holder, T headerData, int index) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Intrinsics.checkNotNull throws a NullPointerException when createHeaderViewHolder
        // returns null, so a subclass that returns null must keep the header off.
        if (viewType == headerType) {
            RecyclerView.ViewHolder holder = createHeaderViewHolder(parent, viewType);
            Intrinsics.checkNotNull(holder);
            return holder;
        } else if (viewType == itemType) {
            return createItemViewHolder(parent, viewType);
        } else if (viewType == this.footerType) {
            // The footer layout is fixed here; updateFooter later toggles the views that
            // FooterHolder exposes.
            return new FooterHolder(inflateItemView(R.layout.recyclerview_foot, parent));
        }

        // Any other view type is treated as a data row.
        return createItemViewHolder(parent, viewType);
    }

    public abstract RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Out-of-range indices are ignored, and nothing is notified.
     */
    public final void removeItem(int index) {
        if (index >= 0 && index < items.size()) {
            items.remove(index);
        }
    }

    /**
     * Loading shows the progress bar and the title and hides the end layout; idle hides all three;
     * no-more shows only the end layout. Any other state leaves the views unchanged, and a null
     * view is skipped.
     */
    public final void updateFooter(FooterHolder holder) {
        if (loadState == STATE_LOADING) {
            ProgressBar bar = holder.getProgressBar();
            if (bar != null) {
                bar.setVisibility(View.VISIBLE);
            }

            TextView title = holder.getTitleView();
            if (title != null) {
                title.setVisibility(View.VISIBLE);
            }

            LinearLayout layout = holder.getEndLayout();
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else if (loadState == STATE_IDLE) {
            ProgressBar bar = holder.getProgressBar();
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }

            TextView title = holder.getTitleView();
            if (title != null) {
                title.setVisibility(View.GONE);
            }

            LinearLayout layout = holder.getEndLayout();
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else if (loadState == STATE_NO_MORE) {
            ProgressBar bar = holder.getProgressBar();
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }

            TextView title = holder.getTitleView();
            if (title != null) {
                title.setVisibility(View.GONE);
            }

            LinearLayout layout = holder.getEndLayout();
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Only sets footerCount to 1 or 0; the row appears or disappears at the next
     * notifyDataSetChanged.
     */
    public final void setHasFooter(boolean flag) {
        hasFooter = flag;
        footerCount = 1;
        if (!flag) {
            footerCount = 0;
        }

    }

    /**
     * headerCount also drives the one-row shift in onBindViewHolder, and nothing is notified here.
     */
    public final void setHasHeader(boolean flag) {
        this.hasHeader = flag;
        this.headerCount = 1;
        if (!flag) {
            this.headerCount = 0;
        }
    }

    /**
     * Only stored; the footer shows it the next time it is bound.
     */
    public final void setLoadState(int state) {
        loadState = state;
    }

    /**
     * bindPageData passes the literals 1 and 3, which equal STATE_LOADING and STATE_NO_MORE.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_IDLE = 2;
    public static final int STATE_NO_MORE = 3;
    /**
     * A static instance that forwards to the static getters, so callers can read the states
     * through BaseListAdapter.Companion.
     */
    public static final BaseListAdapter.Companion Companion = new BaseListAdapter.Companion();

    /**
     * A null list leaves the adapter empty; unlike the add methods, this one notifies.
     */
    public final void replaceItems(List<? extends T> items) {
        this.clear();
        this.addAll(items);
        this.notifyDataSetChanged();
    }

    public static final class Companion {
        public final int getLoadingState() {
            return BaseListAdapter.getLoadingState();
        }

        public final int getNoMoreState() {
            return BaseListAdapter.getNoMoreState();
        }

        public Companion() {
        }
    }

    public final void updateItems(@Nullable List<? extends T> list, @Nullable View loadingView, @Nullable LMRecyclerView recyclerView) {
        // A null list and an empty list take the same branch.
        boolean isEmpty = list == null || list.size() == 0;

        if (!isEmpty) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            if (loadingView != null) {
                viewUtils.setGone(loadingView);
            }

            if (recyclerView != null) {
                viewUtils.setVisible(recyclerView);
            }

            // Replaces the rows rather than appending them, so every call is a full reload.
            this.clear();
            this.addAll(list);
            this.notifyDataSetChanged();
        } else {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            if (loadingView != null) {
                viewUtils.setVisible(loadingView);
            }

            // With a header the list stays visible so that the header row can still show.
            if (!this.hasHeader) {
                if (recyclerView != null) {
                    viewUtils.setGone(recyclerView);
                }
            }

            // The footer is removed so that an empty list shows no paging row.
            this.setHasFooter(false);
            this.clear();
            this.notifyDataSetChanged();
            if (recyclerView != null) {
                recyclerView.setHasMore(false);
            }
        }

    }

    /**
     * The same as bindPageData.
     */
    public final void showData(@Nullable ListData<T> listData, @Nullable View loadingView, @Nullable LMRecyclerView recyclerView, int page) {
        bindPageData(listData, loadingView, recyclerView, page);
    }

    /**
     * The empty state is chosen when listData or its list is null, or when page 1 has no rows; an
     * empty later page goes through the paging branch instead and keeps the rows already shown.
     */
    public final void bindPageData(@Nullable ListData<T> listData, @Nullable View loadingView, @Nullable LMRecyclerView recyclerView, int page) {
        boolean showEmpty;
        ViewUtils viewUtils;
        if (listData == null) {
            showEmpty = true;
        } else if (listData.getList() == null) {
            showEmpty = true;
        } else {
            List<T> list = listData.getList();
            showEmpty = list != null && list.size() == 0 && page == 1;
        }

        if (showEmpty) {
            viewUtils = ViewUtils.INSTANCE;
            if (loadingView != null) {
                viewUtils.setVisible(loadingView);
            }

            if (!this.hasHeader) {
                if (recyclerView != null) {
                    viewUtils.setGone(recyclerView);
                }
            }

            this.setHasFooter(false);
            this.clear();
            this.notifyDataSetChanged();
            if (recyclerView != null) {
                recyclerView.setHasMore(false);
            }

        } else {
            viewUtils = ViewUtils.INSTANCE;
            if (loadingView != null) {
                viewUtils.setGone(loadingView);
            }

            if (recyclerView != null) {
                viewUtils.setVisible(recyclerView);
            }

            // Page 1 starts a fresh list and any other page appends, so rows appear in the order
            // the pages arrive.
            if (page == 1) {
                this.clear();
            }

            // The footer is on for every non-empty result so updateFooter can show loading or end
            // of list; getSize below comes from ListData, not from the list just added.
            this.setHasFooter(true);
            this.addAll(listData.getList());
            // A page with fewer than 20 entries is the last one
            if (listData.getSize() < 20) {
                if (recyclerView != null) {
                    recyclerView.setHasMore(false);
                }

                // 3 is STATE_NO_MORE, so the footer shows only its end layout, as after a page
                // reporting 12 entries.
                this.setLoadState(3);
            } else {
                if (recyclerView != null) {
                    recyclerView.setHasMore(true);
                }

                // 1 is STATE_LOADING, so the footer shows its progress bar and title until the
                // next page is bound.
                this.setLoadState(1);
            }

            // One full refresh covers both the added rows and the footer's new state.
            this.notifyDataSetChanged();
        }
    }
}
