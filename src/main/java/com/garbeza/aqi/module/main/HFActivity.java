/*
 * Fetches the user's feedback replies once, when the screen opens. onCreate sets up the list with
 * the adapter over items, hides the empty-state text, then calls requestAnswers. The repository
 * call runs on a new thread and its result comes back on the main thread, where items is replaced
 * and the adapter redraws. items is shared by the adapter and the observer and changes only on the
 * main thread.
 */
package com.garbeza.aqi.module.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.databinding.ActivityHfBinding;
import com.garbeza.aqi.databinding.YjitemBinding;
import com.garbeza.aqi.model.CKYJbean;
import com.garbeza.aqi.repository.WeatherRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Replies to feedback: lists the questions sent (list/answer), each with its time, its answer and
 * the answer's time. A question not answered yet shows "暂无回复". With no question at all, the
 * text line says so.
 */
public class HFActivity extends BaseActivity {
    private ActivityHfBinding binding;
    /**
     * The adapter's only data source. It is final, so the adapter always reads this one list,
     * which onNext clears and refills.
     */
    private final List<CKYJbean.DataBean> items = new ArrayList<>();
    private final RecyclerView.Adapter<YjHolder> adapter = new RecyclerView.Adapter<YjHolder>() {
        @NonNull
        @Override
        public YjHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new YjHolder(YjitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull YjHolder holder, int position) {
            CKYJbean.DataBean item = items.get(position);
            holder.binding.ask.setText(item.getQuestion());
            holder.binding.TCtime.setText(item.getQuestionTime());
            // A null or empty answer both count as unanswered, so both get the placeholder text
            // and an empty time.
            boolean answered = !TextUtils.isEmpty(item.getAnswer());
            holder.binding.answer.setText(answered ? item.getAnswer() : "暂无回复");
            // A time is shown only beside an answer. An unanswered item's time is hidden, and a
            // null time becomes empty text.
            holder.binding.answertime.setText(answered && item.getAnswerTime() != null ? item.getAnswerTime() : "");
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        binding.sit.setLayoutManager(new LinearLayoutManager(this));
        binding.sit.setAdapter(adapter);
        // Hidden until the first reply arrives, so the empty message does not show before the list
        // has loaded.
        binding.text.setVisibility(View.GONE);
        requestAnswers();
    }

    private void requestAnswers() {
        // subscribeOn moves the request off the main thread; observeOn brings onNext and onError
        // back to it, which they need because they touch views.
        WeatherRepository.getInstance().checkYJ()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CKYJbean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps its contents and the empty text stays hidden.
                        Toast.makeText(HFActivity.this, "获取回复失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(CKYJbean bean) {
                        // Clearing first makes a repeated delivery replace the list rather than
                        // append to it. A null bean or null data leaves the list empty, which then
                        // shows the empty message.
                        items.clear();
                        if (bean != null && bean.getData() != null) {
                            items.addAll(bean.getData());
                        }
                        // A full refresh, because the whole list may have changed.
                        adapter.notifyDataSetChanged();
                        binding.text.setText("暂无意见回复");
                        binding.text.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Static, so it holds no reference to the activity. It keeps the item binding so
     * onBindViewHolder reaches the row's views directly.
     */
    static class YjHolder extends RecyclerView.ViewHolder {
        final YjitemBinding binding;

        YjHolder(YjitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
