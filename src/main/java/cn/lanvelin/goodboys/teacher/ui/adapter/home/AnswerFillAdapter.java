/*
 * Shows one row of answer inputs per blank in a fill-in question. fillType chooses between a
 * single EditText and numerator/denominator fields, plus a mixed-number field in
 * FILL_ANSWER_WITH_FRACTIONS mode. bindText keeps each field's text in a map keyed by the row's
 * layout position, and a TextWatcher keeps that map current as the user types. getNormalAnswers,
 * getNumerators and getDenominators read those maps back as lists in position order. The
 * constructor makes the given container visible.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填空题各小题答案输入列表
 */
public class AnswerFillAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * These keep the first EditText bound at each position; views that a position receives later
     * through recycling are not recorded.
     */
    private Map<Integer, EditText> normalInputs = new HashMap<>();
    private Map<Integer, EditText> denominatorInputs = new HashMap<>();
    private Map<Integer, EditText> numeratorInputs = new HashMap<>();
    /**
     * The typed text lives here rather than in the views, so recycled rows show the right answer
     * when they are rebound.
     */
    private final Map<Integer, String> normalTexts = new HashMap<>();
    private final Map<Integer, String> denominatorTexts = new HashMap<>();
    private final Map<Integer, String> numeratorTexts = new HashMap<>();

    private int fillType;
    private AnswerDetailBean answerDetail;
    private boolean editable;
    private View container;
    public final static int FILL_ANSWER_NORMAL = 0;  //普通填空题
    public final static int FILL_ANSWER_FRACTION = 1; //分式填空题
    public final static int FILL_ANSWER_WITH_FRACTIONS = 2;  //有分式的填空题

    public AnswerFillAdapter(Context _ctx, View container, int layoutResId, List<String> data, int fillType, boolean _editable, AnswerDetailBean _answerDetail) {
        super(layoutResId, data);
        this.fillType = fillType;
        this.answerDetail = _answerDetail;
        this.editable = _editable;
        this.container = container;

        container.setVisibility(View.VISIBLE);
    }


    @Override
    protected void convert(final BaseViewHolder adapterItem, String item) {
        // The layout position is the key into every map. Row 0 stores under key 0, row 1 under key
        // 1, and so on.
        int position = adapterItem.getLayoutPosition();
        if (this.fillType == FILL_ANSWER_NORMAL) {
            EditText ed = adapterItem.getView(R.id.et_content);
            ed.setEnabled(this.editable);
            if (!normalInputs.containsKey(position)) {
                normalInputs.put(position, ed);
            }
            bindText(ed, normalTexts, position);
        } else {
            EditText et_numerator = adapterItem.getView(R.id.et_numerator);
            EditText et_denominator = adapterItem.getView(R.id.et_denominator);
            EditText et_mixed = adapterItem.getView(R.id.et_mixed);

            et_mixed.setEnabled(this.editable);
            et_numerator.setEnabled(this.editable);
            et_denominator.setEnabled(this.editable);
            if (!normalInputs.containsKey(position)) {
                normalInputs.put(position, et_mixed);
                denominatorInputs.put(position, et_denominator);
                numeratorInputs.put(position, et_numerator);
            }
            bindText(et_mixed, normalTexts, position);
            bindText(et_denominator, denominatorTexts, position);
            bindText(et_numerator, numeratorTexts, position);

            // In FILL_ANSWER_FRACTION mode the mixed field is hidden but still bound, so
            // normalTexts holds an entry (usually "") for each fraction row as well.
            et_mixed.setVisibility(this.fillType == FILL_ANSWER_WITH_FRACTIONS ? View.VISIBLE : View.GONE);
        }
    }

    private void bindText(EditText ed, final Map<Integer, String> texts, final int position) {
        // A recycled EditText still carries the watcher from its earlier row. That watcher is
        // removed before setText, or the new text would be written into the old row's key.
        Object old = ed.getTag();
        if (old instanceof TextWatcher) {
            ed.removeTextChangedListener((TextWatcher) old);
        }
        String text = texts.get(position);
        ed.setText(text == null ? "" : text);
        // The current text is stored straight away, so every bound position has an entry (at least
        // "") even if the user never types in it.
        texts.put(position, ed.getText().toString());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // position is captured when the row is bound, so typing always updates the row
                // this watcher was attached for.
                texts.put(position, s.toString());
            }
        };
        ed.addTextChangedListener(watcher);
        ed.setTag(watcher);
    }

    /**
     * All three getters read keys 0 through size - 1 and assume keys run from 0 with no gaps. With
     * keys {0, 1, 3}, size is 3 and the result is [t0, t1, null]; key 3 is left out. Rows never
     * bound have no entry.
     */
    public List<String> getDenominators() {
        List<String> denominators = new ArrayList<>();
        for (int i = 0; i < denominatorTexts.size(); i++) {
            denominators.add(denominatorTexts.get(i));
        }
        return denominators;
    }

    /**
     * Returns the plain answers in normal mode, and the mixed-number parts in the fraction modes.
     */
    public List<String> getNormalAnswers() {
        List<String> normalAnswers = new ArrayList<>();

        for (int i = 0; i < normalTexts.size(); i++) {
            normalAnswers.add(normalTexts.get(i));
        }

        return normalAnswers;
    }

    /**
     * Index i matches the same index in getDenominators, since both use the same layout positions.
     */
    public List<String> getNumerators() {
        List<String> numerators = new ArrayList<>();

        for (int i = 0; i < numeratorTexts.size(); i++) {
            numerators.add(numeratorTexts.get(i));
        }
        return numerators;
    }
}
