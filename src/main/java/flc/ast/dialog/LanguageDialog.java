/*
 * Language chooser dialog that builds its two lists in onCreate: the first from the three most
 * recent languages in LanguageHistory, the second from the visible ones, each with its own
 * LanguageAdapter marking mCurSelLanCode. A tap in either list records the language as recent,
 * saves the history, closes the dialog and then reports the pick to the listener.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.lang.LanguageHistory;

import flc.ast.adapter.LanguageAdapter;
import flc.ast.databinding.DialogLanguageStyleBinding;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.other.LanCode;

/**
 * Picks the language to translate into: the recent ones on top, every language below. The pick
 * goes first in the recent languages and to the listener.
 */
public class LanguageDialog extends Dialog {

    /**
     * How many recent languages the upper list asks LanguageHistory for.
     */
    private static final int RECENT_COUNT = 3;

    /** The language picked now; both lists mark it. */
    public LanCode mCurSelLanCode;
    private Listener mListener;

    public LanguageDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLanguageStyleBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_language_style, null, false);
        setContentView(binding.getRoot());
        // The width is 80% of the screen width, truncated: 1080 pixels give 864; the height wraps
        // the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.firstImage.setOnClickListener(v -> dismiss());
        initList(binding.firstList, LanguageHistory.getRecentLanCodes(RECENT_COUNT));
        initList(binding.secondList, LanguageHistory.getVisibleLanCodes());
    }

    private void initList(StkRecycleView list, List<LanCode> lanCodes) {
        LanguageAdapter adapter = new LanguageAdapter();
        // Read once when the list is built in onCreate, so mCurSelLanCode must be set before the
        // dialog is first shown; later changes do not reach the adapters.
        adapter.setSelectedCode(mCurSelLanCode);
        adapter.setList(lanCodes);
        adapter.setOnItemClickListener((a, view, position) -> {
            LanCode lanCode = adapter.getItem(position);
            LanguageHistory.addRecentLanCode(lanCode);
            LanguageHistory.saveRecentLanCodes();
            dismiss();
            // The listener runs after dismiss, so setListener must have been called before any
            // tap.
            mListener.onLanCodeSelected(lanCode);
        });
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    public interface Listener {
        void onLanCodeSelected(LanCode lanCode);
    }
}
