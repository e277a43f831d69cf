/*
 * Lists after-sale questions with answers that open and close, and links to the feedback screen.
 * findViews inflates the view and sets it as content itself. loadData asks the presenter for the
 * problems. The result comes back through showProblems from the AfterSaleServiceView contract,
 * which rebuilds the question container.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mellelia.ayaspace.api.bean.AfterSaleProblem;
import com.mellelia.ayaspace.databinding.AfterSaleServiceActivityBinding;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import java.util.ArrayList;

import unnamed.AfterSaleServicePresenter;
import unnamed.AfterSaleServiceView;
import unnamed.SingleClickListener;

/** After-sale service: the common questions (get-problem), each answer shown under its question on a tap, and the feedback note. */
public class AfterSaleServiceActivity extends BaseMvpActivity<AfterSaleServicePresenter> implements AfterSaleServiceView {

    public AfterSaleServiceActivityBinding binding;

    @Override
    public int getLayoutId() {
        // No layout resource is given here, because findViews inflates the view and sets the
        // content itself.
        return -1;
    }

    @Override
    public AfterSaleServicePresenter createPresenter() {
        return new AfterSaleServicePresenter();
    }

    @Override
    public void findViews() {
        super.findViews();
        // The view is inflated rather than bound, so this binding owns the whole content view.
        binding = AfterSaleServiceActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        binding.ivTakenote.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(AfterSaleServiceActivity.this, TakeNoteFeedActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        presenter.loadProblems();
    }

    @Override
    public void showProblems(ArrayList<AfterSaleProblem> problems) {
        // Clearing first makes a repeat call replace the list instead of appending a second copy.
        binding.containerQuestion.removeAllViews();
        for (AfterSaleProblem problem : problems) {
            TextView question = new TextView(this);
            question.setText(problem.getTitle());
            // Each answer is its own final TextView, so a question's listener toggles only that
            // answer; e.g. tapping question 2 shows answer 2, tapping it again hides it, and the
            // other answers keep their state.
            final TextView answer = new TextView(this);
            answer.setText(problem.getContent());
            answer.setVisibility(View.GONE);
            question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
            // Question and answer are added as a pair, so each answer sits directly below its
            // question.
            binding.containerQuestion.addView(question);
            binding.containerQuestion.addView(answer);
        }
    }
}
