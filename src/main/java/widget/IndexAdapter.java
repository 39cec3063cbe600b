/*
 * Flattens a map of letters to cities into one row list that mixes letter headers and cities, and
 * shows it with two view types. positionOf finds a letter's row for the side strip. City rows
 * report taps with their position and name. Rows are built once in the constructor, so later
 * changes to the map are not shown.
 */
package widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.City;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The A–Z city list: each letter's row followed by its cities, in the map's order. positionOf gives
 * the row of a letter, so the letter strip can scroll to it; a tapped city is reported with its row
 * and name.
 */
public class IndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any row that is not a City is treated as a letter row.
     */
    private static final int TYPE_LETTER = 0;
    private static final int TYPE_CITY = 1;

    /** One entry per row: a letter (String) or a City. */
    public List<Object> rows = new ArrayList<>();
    public OnIndexClickListener listener;

    public interface OnIndexClickListener {
        void onIndexClick(int index, String city);
    }

    /**
     * Rows follow the map's iteration order. For example, letter A with two cities, then B with
     * one, gives A, city, city, B, city, so B sits at row 3.
     */
    public IndexAdapter(Map<String, List<City>> groups) {
        for (Map.Entry<String, List<City>> group : groups.entrySet()) {
            rows.add(group.getKey());
            rows.addAll(group.getValue());
        }
    }

    public void setOnIndexClickListener(OnIndexClickListener listener) {
        this.listener = listener;
    }

    /** The row of the letter, or -1 when no city starts with it. */
    public int positionOf(String letter) {
        // indexOf compares using the letter's String.equals, so City rows never match and the
        // first equal letter row wins.
        return rows.indexOf(letter);
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof City ? TYPE_CITY : TYPE_LETTER;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_CITY ? R.layout.item_city : R.layout.item_city_letter;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough here.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // Only city rows get a click listener; letter rows ignore taps.
        if (viewType == TYPE_CITY) {
            view.setOnClickListener(v -> {
                // The position is read at tap time because holders are reused across rows. A row
                // still waiting for layout gives NO_POSITION and is skipped.
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onIndexClick(position, ((City) rows.get(position)).getName());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both layouts must have a TextView as their root, because itemView is cast to it
        // directly.
        Object row = rows.get(position);
        ((TextView) holder.itemView).setText(row instanceof City ? ((City) row).getName() : (String) row);
    }
}
