// Replacement for the maker's jigsaw library (com.stark.jigsaw, not served): the list of
// templates to choose from, each shown as an empty collage (the item layout's root is a
// PuzzleView); a tap hands the template to the listener.
package com.stark.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout layout);
    }

    private final int mItemLayoutId;
    private List<PuzzleLayout> mLayouts = new ArrayList<>();
    private OnItemClickListener mListener;

    public PuzzleLayoutAdapter(int itemLayoutId) {
        mItemLayoutId = itemLayoutId;
    }

    public void setListDatas(List<PuzzleLayout> layouts) {
        mLayouts = layouts;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PuzzleView view = (PuzzleView) LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        view.setNeedDrawLine(true);
        view.setNeedDrawOuterLine(true);
        view.setLineSize(4);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PuzzleLayout layout = mLayouts.get(position);
        ((PuzzleView) holder.itemView).setPuzzleLayout(layout);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(layout);
        });
    }

    @Override
    public int getItemCount() {
        return mLayouts.size();
    }
}
