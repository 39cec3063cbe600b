/*
 * Loads dates and time slots from getTimeList into two lists: a horizontal date strip and a
 * four-column slot grid. Picking a date stores it in date and reloads. Tapping a slot sends
 * setTimeStatus for that date and updates the slot from the reply. Both lists reload whenever the
 * tab resumes or is shown again, and errors only show a toast.
 */
package app.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.busy.adapter.DateListAdapter;
import com.quabetro.qtmaster.ui.busy.adapter.TimeListAdapter;
import com.quabetro.qtmaster.ui.busy.bean.SetTimeBusyResponse;
import com.quabetro.qtmaster.ui.busy.bean.TimeListResponse;

import java.util.ArrayList;

import app.base.BaseLazyFragment;
import app.common.ToastUtil;

/**
 * The busy-times tab: the coming dates, and the time slots of the chosen one (free, booked or
 * busy). Tapping a slot marks it busy, or free again, for that date. fragment_busy has no binding
 * class, so the views are looked up in initView.
 */
public class DiscoverFragment extends BaseLazyFragment<ViewBinding> {

    /**
     * Both adapters are made in initView, which must run before onResume, because loadTimes and
     * its reply use them.
     */
    public DateListAdapter dateAdapter;
    public TimeListAdapter timeAdapter;
    /**
     * DateListAdapter is given this same list, so loadTimes refills it in place and only needs
     * notifyDataSetChanged; assigning a new list would leave the adapter on the old one.
     */
    public ArrayList<TimeListResponse.DateBean> dates = new ArrayList<>();
    /** The chosen date; null until the first listing, which the server answers for today. */
    public String date;

    public static DiscoverFragment newInstance(String param1, String param2) {
        DiscoverFragment fragment = new DiscoverFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_busy;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void initView(View rootView) {
        RecyclerView dateList = rootView.findViewById(R.id.date_rec);
        dateList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dateAdapter = new DateListAdapter(dates);
        dateList.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The highlight changes at once, before any reply; the slot grid keeps the old date's
            // slots until loadTimes answers.
            dateAdapter.setSelectedPosition(position);
            dateAdapter.notifyDataSetChanged();
            date = dates.get(position).getDate();
            loadTimes();
        });

        RecyclerView timeList = rootView.findViewById(R.id.time_rec);
        timeList.setLayoutManager(new GridLayoutManager(context, 4));
        timeAdapter = new TimeListAdapter();
        timeList.setAdapter(timeAdapter);
        // Passes the slot object itself, so setBusy can change it in place.
        timeAdapter.setOnItemClickListener((adapter, view, position) -> setBusy(timeAdapter.getData().get(position)));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTimes();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again through hide and show, which brings no onResume.
        if (!hidden) {
            loadTimes();
        }
    }

    /** Lists the dates, and the slots of the chosen date. */
    public final void loadTimes() {
        RetrofitHelper.getInstance(context).create().getTimeList(date).enqueue(new RetrofitCallback<TimeListResponse>() {
            @Override
            public void onSuccess(TimeListResponse data) {
                // A null reply leaves both lists as they were.
                if (data == null) {
                    return;
                }
                dates.clear();
                dates.addAll(data.getDate());
                // Only the first listing fills date, using the first date returned; later reloads
                // keep the user's choice.
                if (date == null && !dates.isEmpty()) {
                    date = dates.get(0).getDate();
                }
                dateAdapter.notifyDataSetChanged();
                timeAdapter.setNewData(data.getTime());
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /** Marks a free slot busy, or a busy one free; the slot shows what the server kept. */
    public final void setBusy(TimeListResponse.TimeBean slot) {
        // Before the first listing arrives, date is still null and is sent that way.
        RetrofitHelper.getInstance(context).create().setTimeStatus(date, slot.getId()).enqueue(new RetrofitCallback<SetTimeBusyResponse>() {
            @Override
            public void onSuccess(SetTimeBusyResponse data) {
                if (data != null) {
                    // Worked values: busy "1" sets status 2; any other value, null included, sets
                    // 0.
                    slot.setStatus("1".equals(data.getBusy()) ? 2 : 0);
                    timeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
